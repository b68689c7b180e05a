/*
 * Token request body exchanging an authorization code, with grant type.
 */
package request

import com.google.gson.annotations.SerializedName

internal class AuthorizationCodeRequest(
    @SerializedName("code") val code: String,
    @SerializedName("grant_type") val grantType: String
)
