/*
 * Gson-mapped status and message pair with Lombok accessors; absent keys read as null.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer to a safe-kitchen enrolment.
 */
@Getter
@Setter
public class SafeKitchenResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("mensagem")
    private String message;
}
