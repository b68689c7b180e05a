package response;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer to an order event sent by the detail screen; its content is not read.
 */
@Getter
@Setter
public class EventResponse {

    @SerializedName("status")
    private String status;
}
