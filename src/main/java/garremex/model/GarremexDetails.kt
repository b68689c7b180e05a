package garremex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * versionNumber is a String here but an Int in GarremexAgreement. Missing keys keep "", false or
 * an empty list.
 */
internal class GarremexDetails(
    @SerializedName("accountId") val accountId: String ="",
    @SerializedName("garremexId") val garremexId: String = "",
    @SerializedName("garremexName") val garremexName: String = "",
    @SerializedName("versionId") val versionId: String = "",
    @SerializedName("versionNumber") val versionNumber: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("createdTime") val createdTime: String = "",
    @SerializedName("lastModified") val lastModified: String = "",
    @SerializedName("lastModifiedBy") val lastModifiedBy: String = "",
    @SerializedName("requireReacceptance") val requireReacceptance: Boolean = false,
    @SerializedName("ownerUserId") val ownerUserId: String = "",
    @SerializedName("documents") val documents: List<GarremexDocument> = emptyList()
) : Serializable
