package garremex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Stays Serializable only while GarremexDocument is, since documents is serialized with it. The
 * three id and URL fields here may be null.
 */
class GarremexAgreement(
    @SerializedName("accountId") val accountId: String = "",
    @SerializedName("garremexId") val garremexId: String = "",
    @SerializedName("clientUserId") val clientUserId: String? = "",
    @SerializedName("agreementId") val agreementId: String? = "",
    @SerializedName("agreementUrl") val agreementUrl: String? = "",
    @SerializedName("versionId") val versionId: String = "",
    @SerializedName("versionNumber") val versionNumber: Int = 0,
    @SerializedName("documents") val documents: List<GarremexDocument> = emptyList()
) : Serializable
