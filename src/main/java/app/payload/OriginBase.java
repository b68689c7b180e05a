/*
 * Base class that adds a private origin field, defaulting to "6", to its subclasses' Gson output.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public abstract class OriginBase {

    @SerializedName("origem")
    private String origin = "6";

}
