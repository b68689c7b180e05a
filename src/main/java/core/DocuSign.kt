package core

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * State of the terms module between its calls (token, account, base URL, envelope) and its two
 * APIs, built on the current base URL.
 */
internal object DocuSign {

    private var token = ""
    private var accountId = ""
    private var baseUrl = ""
    private var envelopeId = ""
    private var clientUserId = ""
    private var codeToToken = ""

    fun getToken() = token

    fun setToken(token: String) {
        this.token = token
    }

    fun getAccountId() = accountId

    fun setAccountId(accountId: String) {
        this.accountId = accountId
    }

    fun getBaseUrl() = baseUrl

    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    fun getEnvelopeId() = envelopeId

    fun getClientUserId() = clientUserId

    fun getCodeToToken() = codeToToken

    fun getHandShake(): HandShakeApi = retrofit().create(HandShakeApi::class.java)

    fun getDocuSignApi(): DocuSignApi = retrofit().create(DocuSignApi::class.java)

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
