/*
 * Carries a resale code, client id and the block and favorite flags as Strings for Gson.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ResaleFavorite {

    @SerializedName("codigoRevenda")
    private String resaleCode;

    @SerializedName("idCliente")
    private String clientId;

    @SerializedName("bloquear")
    private String block;

    @SerializedName("favoritar")
    private String favorite;

}
