/*
 * Keeps the state of a signing session in a single shared object between calls. configure sets the
 * base URL, envelope id, client id and signed JWT assertion, and the getters read them back. Each
 * API getter builds a new Retrofit on the current baseUrl, so configure or setBaseUrl must run
 * before it.
 */
package core

import android.net.Uri
import android.util.Base64
import br.com.evdelin.service.app.AppEnvironment
import br.com.evdelin.service.rest.RetrofitClient
import org.json.JSONObject
import retrofit2.Retrofit
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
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

    /**
     * Starts a check from the terms settings (config TERMO_DE_USO_DOCUSIGN): the account host, the
     * first clickwrap, the client, and the JWT grant's assertion signed (RS256) with the settings' key.
     */
    fun configure(config: br.com.evdelin.service.data.entities.config.DocuSign, clientUserId: String) {
        baseUrl = AppEnvironment.resolveUrl(RetrofitClient.DOCUSIGN_BASE_URL)
        // first() throws if the settings hold no clickwraps.
        envelopeId = config.clickWraps.first().garreMexId
        this.clientUserId = clientUserId
        // Times are in seconds. With now = 1000, exp is 4600, one hour later.
        val now = System.currentTimeMillis() / 1000
        // aud is the host of the base URL constant, not the resolved baseUrl.
        val claims = JSONObject().put("iss", config.integrationKey).put("sub", config.userId)
            .put("aud", Uri.parse(RetrofitClient.DOCUSIGN_BASE_URL).host).put("iat", now).put("exp", now + 3600)
        val unsigned = encode("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".toByteArray()) + "." + encode(claims.toString().toByteArray())
        // Drops the "-----" header and footer lines. The rest must be a PKCS#8 key, or
        // generatePrivate throws.
        val pem = config.getPrivateKeyString().lines().filterNot { it.startsWith("-----") }.joinToString("")
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(pem, Base64.DEFAULT)))
        val signature = Signature.getInstance("SHA256withRSA").run { initSign(key); update(unsigned.toByteArray()); sign() }
        codeToToken = unsigned + "." + encode(signature)
    }

    /**
     * Base64url with no padding or line breaks, as each JWT part needs.
     */
    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    fun getHandShake(): HandShakeApi = retrofit().create(HandShakeApi::class.java)

    fun getDocuSignApi(): DocuSignApi = retrofit().create(DocuSignApi::class.java)

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
