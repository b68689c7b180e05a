/*
 * Describes one resale with its provider, phone, delivery time, favorite flag and distance from
 * the client, all under Gson names with Lombok accessors.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ResaleDetail implements Serializable {

    @SerializedName("idPrestador")
    private String code;

    @SerializedName("nomeRevenda")
    private String resaleName;

    @SerializedName("nomePrestador")
    private String providerName;

    @SerializedName("telefone")
    private String phone;

    @SerializedName("tempoEntrega")
    private String deliveryTime;

    @SerializedName("revendaFavorita")
    private String favoriteResale;

    /**
     * A boxed Double, so it can be null when no distance is given, and callers must check before
     * unboxing.
     */
    @SerializedName("distanciaRevendaCliente")
    private Double resaleDistance;

}
