package garremex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The signed-in user's accounts; the terms module uses the first one.
 */
internal class UserInfo(
    @SerializedName("accounts") private val accounts: List<AccountInfo> = emptyList()
) : Serializable {

    fun accounts(): List<AccountInfo> {
        return accounts
    }
}
