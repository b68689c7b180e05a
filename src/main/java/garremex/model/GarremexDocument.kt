/*
 * Holds one document listed by GarremexAgreement and GarremexDetails; its Base64 and HTML content
 * fields are nullable, so JSON nulls are kept.
 */
package garremex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GarremexDocument(
    @SerializedName("documentName") val documentName: String = "",
    @SerializedName("documentBase64") val documentBase64: String? = "",
    @SerializedName("order") val order: String = "",
    @SerializedName("fileExtension") val fileExtension: String = "",
    @SerializedName("documentHtml") val documentHtml: String? = "",
) : Serializable
