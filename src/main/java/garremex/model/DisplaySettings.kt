/*
 * Carries display options for a document, which Gson maps from camelCase keys. Every field
 * defaults to an empty string or false when its key is absent. The decline-button flag is a
 * private property, so callers can read it only through hasDeclineButton().
 */
package garremex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class DisplaySettings(
    @SerializedName("displayName") val displayName: String = "",
    @SerializedName("hasDeclineButton") private val hasDeclineButton: Boolean = false,
    @SerializedName("actionButtonAlignment") val actionButtonAlignment: String = "",
    @SerializedName("mustRead") val mustRead: Boolean = false,
    @SerializedName("mustView") val mustView: Boolean = false,
    @SerializedName("requireAccept") val requireAccept: Boolean = false,
    @SerializedName("downloadable") val downloadable: Boolean = false,
    @SerializedName("sendToEmail") val sendToEmail: Boolean = false,
    @SerializedName("allowClientOnly") val allowClientOnly: Boolean = false,
    @SerializedName("format") val format: String = "",
    @SerializedName("documentDisplay") val documentDisplay: String = "",
) : Serializable {

    /**
     * Returns the decline-button flag as Gson read it, or false when the JSON had no such key.
     */
    fun hasDeclineButton(): Boolean {
        return hasDeclineButton
    }
}
