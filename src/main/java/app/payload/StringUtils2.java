package app.payload;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * The phone a sign-in code is sent to (body of geral/solicita-sms); LoginActivity builds it as
 * SmsRequest.
 */
@Getter
@Setter
public class StringUtils2 {

    @SerializedName("numeroTelefone")
    private String phoneNumber;
}
