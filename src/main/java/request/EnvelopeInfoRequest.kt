/*
 * Agreement request body naming the client user id in JSON.
 */
package request

import com.google.gson.annotations.SerializedName

internal class EnvelopeInfoRequest(
    @SerializedName("clientUserId") val clientUserId: String
)
