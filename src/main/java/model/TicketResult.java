package model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Whether a coupon (ticket) may be used, and the discount it gives.
 */
@Getter
@Setter
public class TicketResult {

    @SerializedName("valido")
    private boolean valid;

    @SerializedName("desconto")
    private double discount;

    @SerializedName("codigo")
    private String code;

    @SerializedName("mensagem")
    private String message;
}
