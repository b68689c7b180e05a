package payload;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * The phone that a sign-in code is asked for.
 */
@Getter
@Setter
public class SmsRequest {

    @SerializedName("numeroTelefone")
    private String phoneNumber;
}
