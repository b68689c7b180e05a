/*
 * Pairs a client id with a tip id for Gson. A fixed origin field goes along in every request.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TipRequest {

    @SerializedName("idCliente")
    private String clientId;

    @SerializedName("idDica")
    private String tipId;

    /**
     * With no accessors, origin keeps its "6" default in every serialized request.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @SerializedName("idOrigem")
    private String origin = "6";

}
