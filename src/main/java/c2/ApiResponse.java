package c2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The backend's envelope: a status, the data asked for, and the errors.
 */
@Getter
@Setter
public class ApiResponse<T> {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private T data;

    @SerializedName("errors")
    private List<String> errors;
}
