package request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * An order as the backend answers a new order or a status query (idPedido, situacao, total), also sent to ask for one order by its id.
 */
@Getter
@Setter
public class OrderRequest {

    @SerializedName("idPedido")
    private String orderId;

    @SerializedName("situacao")
    private String situacao;

    @SerializedName("total")
    private String total;
}
