/*
 * Gson root of a new order. It nests the card payment, points spent, client, cart items, taxes,
 * details and chosen resale, each under its backend JSON name, and exposes them only through
 * Lombok getters and setters.
 */
package payload;

import com.google.gson.annotations.SerializedName;
import app.payload.CardPayment;
import app.payload.CartItem;
import app.payload.ResaleSelection;
import app.payload.TaxesData;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The body of a new order, built by the payment screen.
 */
@Getter
@Setter
public class OrderPayload {

    @SerializedName("pagamento")
    private CardPayment payment;

    @SerializedName("pontos")
    private OrderPoints points;

    @SerializedName("cliente")
    private OrderClient client;

    @SerializedName("itensPedido")
    private List<CartItem> items;

    @SerializedName("taxas")
    private TaxesData taxes;

    @SerializedName("detalhes")
    private OrderDetails details;

    @SerializedName("revendaEscolhida")
    private ResaleSelection resale;
}
