package app.payload;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * The phone that did not receive its code (body of geral/nao-recebi-sms).
 */
@Getter
@Setter
public class ResaleCardActions {

    @SerializedName("numeroTelefone")
    private String numeroTelefone;
}
