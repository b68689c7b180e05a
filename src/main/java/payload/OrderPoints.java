package payload;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Loyalty points spent on an order (pontos of the order body).
 */
@Getter
@Setter
public class OrderPoints {

    @SerializedName("valorPontuacao")
    private Double score;

    @SerializedName("pontosUtilizados")
    private Integer points;
}
