/*
 * Request body for resale lookups. It carries client data, resale code, search text and order
 * type, plus fixed origin and app-version values that have no accessors.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ResaleRequest {

    @SerializedName("cliente")
    private ClientData client;

    @SerializedName("codigoRevenda")
    private String resaleCode;

    @SerializedName("pesquisa")
    private String search;

    /**
     * Getter and setter are both disabled, so the "6" default goes into the JSON unchanged by
     * callers.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @SerializedName("idOrigem")
    private String origin = "6";

    /**
     * Has a setter but no getter, so it is written only and is then read back through Gson.
     */
    @Getter(AccessLevel.NONE)
    @SerializedName("tipoPedido")
    private String orderType;

    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @SerializedName("versaoApp")
    private String appVersion = "4.10.4";

    /**
     * Written by hand, so Lombok skips generating its own setter for search.
     */
    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Prints only client and origin and leaves out search, resale code, order type and app
     * version.
     */
    @Override
    public String toString() {
        return "ResaleRequest{clientData=" + client + ", origin='" + origin + "'}";
    }

}
