/*
 * Records the chosen resale number, provider id and resale name under Gson names with accessors.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ResaleSelection implements Serializable {

    @SerializedName("revendaEscolhida")
    private Integer chosenResale;

    @SerializedName("idPrestator")
    private String providerId;

    @SerializedName("nomeRevenda")
    private String resaleName;

}
