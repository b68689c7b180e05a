/*
 * Token request body carrying an assertion and its grant type.
 */
package request

import com.google.gson.annotations.SerializedName

internal class JwtTokenRequest(
    @SerializedName("assertion") val assertion: String,
    @SerializedName("grant_type") val grantType: String
)
