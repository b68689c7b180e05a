/*
 * Holds DocuSign credentials and click-wrap entries mapped from JSON by Gson, keeping the private
 * key as a list of lines.
 */
package br.com.evdelin.service.data.entities.config

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DocuSign(
    @field:SerializedName("userId")
    val userId: String,
    @field:SerializedName("accountID")
    val accountID: String,
    @field:SerializedName("integrationKey")
    val integrationKey: String,
    @field:SerializedName("secretKey")
    val secretKey: String,
    @field:SerializedName("privateKey")
    val privateKey: List<String>,
    @field:SerializedName("clickWraps")
    val clickWraps: List<GarreMex>
) : Serializable {

    /**
     * Puts a newline only between lines, so ["a","b"] yields "a\nb" with no trailing break, and an
     * empty list yields an empty string.
     */
    fun getPrivateKeyString(): String {
        var keySet = ""
        privateKey.forEach { s ->
            if (keySet.isNotEmpty()) {
                keySet += "\n"
            }
            keySet += s
        }
        return keySet
    }
}
