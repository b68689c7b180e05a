package app.payload;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A map place that the client asks not to be shown again.
 */
@Getter
@Setter
public class BlacklistPlacesRequest {

    @SerializedName("idCliente")
    private String clientId;

    @SerializedName("placeId")
    private String placeId;
}
