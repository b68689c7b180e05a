/*
 * Gson body of the order's details block, under the JSON names the backend reads. It holds the
 * delivery window as text plus a minimum and a maximum, change, observation, receiver, total, app
 * version and platform. For a pickup at the resale, it also holds the pickup flag, date, and start
 * and end hours.
 */
package payload;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * The details block of the order body: delivery or pickup, change, observation and totals.
 */
@Getter
@Setter
public class OrderDetails {

    @SerializedName("textoPrazoEntrega")
    private String deliveryTimeText;

    @SerializedName("prazoMinimo")
    private Long deliveryMin;

    @SerializedName("prazoMaximo")
    private Long deliveryMax;

    @SerializedName("troco")
    private Double change;

    @SerializedName("observacao")
    private String observation;

    @SerializedName("recebedorPedido")
    private String receiverName;

    @SerializedName("total")
    private Double total;

    @SerializedName("versaoApp")
    private String appVersion;

    @SerializedName("plataforma")
    private Integer platform;

    @SerializedName("retiradaNaRevenda")
    private Boolean pickup;

    /**
     * The pickup date and hours are plain strings, so they are sent in whatever format the caller
     * sets.
     */
    @SerializedName("dataRetirada")
    private String pickupDate;

    @SerializedName("horaInicialRetirada")
    private String pickupStart;

    @SerializedName("horaFinalRetirada")
    private String pickupEnd;

    @SerializedName("tipoPedido")
    private String orderType;
}
