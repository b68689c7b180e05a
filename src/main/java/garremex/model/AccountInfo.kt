/*
 * Holds one account entry that Gson maps from snake_case keys; any key that is missing keeps an
 * empty string or false.
 */
package garremex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class AccountInfo(
    @SerializedName("account_id") val accountId: String = "",
    @SerializedName("is_default") val isDefault: Boolean = false,
    @SerializedName("account_name") val accountName: String = "",
    @SerializedName("base_uri") val baseUri: String = ""
) :
    Serializable
