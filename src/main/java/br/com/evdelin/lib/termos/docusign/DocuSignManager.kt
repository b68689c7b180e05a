/*
 * Runs the DocuSign terms flow for a screen and reports each outcome through a DocuSignListener.
 * Each public method calls showLoading and then, in a coroutine on the main dispatcher, gets an
 * access token and reads the user's first account. It stores the token, account id and base URL in
 * the shared DocuSign object before querying the envelope or its document. Later requests read
 * those values back from DocuSign, so the setters must run before them. hideLoading is called once
 * the outcome has been handled.
 */
package br.com.evdelin.lib.termos.docusign

import android.accounts.NetworkErrorException
import android.util.Log
import core.DocuSign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import request.AuthorizationCodeRequest
import request.EnvelopeInfoRequest
import request.JwtTokenRequest
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DocuSignManager(private val listener: DocuSignListener) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later calls to these
     * methods can still launch on it.
     */
    private var job = SupervisorJob()
    /**
     * Because of the main dispatcher, every listener callback below runs on the main thread.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Checks for a pending agreement for the client user, using a JWT bearer grant to get the
     * token. A non-null envelope goes to onEnvelopeReceived and a null body goes to onNoTerms.
     */
    fun verificarTermos() {
        listener.showLoading()

        scope.launch {
            runCatching {

                // The assertion comes from DocuSign.getCodeToToken(), and the request goes to
                // whatever base URL DocuSign currently holds.
                val handshakeResponse =
                    DocuSign
                        .getHandShake()
                        .getToken(
                            DocuSign.getBaseUrl(),
                            JwtTokenRequest(DocuSign.getCodeToToken(), "urn:ietf:params:oauth:grant-type:jwt-bearer")
                        )

                // An unsuccessful response or an empty body leaves the block with no listener
                // callback, and only hideLoading follows.
                if (!handshakeResponse.isSuccessful) return@runCatching
                val handShakeToken = handshakeResponse.body() ?: return@runCatching

                // This must come before getUserInfo, which reads the token back from DocuSign.
                DocuSign.setToken(handShakeToken)

                val userInfoResponse =
                    DocuSign.getHandShake().getUserInfo(DocuSign.getToken())

                if (!userInfoResponse.isSuccessful) return@runCatching
                val userInfo = userInfoResponse.body() ?: return@runCatching

                // Only index 0 is used, so an empty account list throws IndexOutOfBoundsException,
                // which the outer onFailure reports. The base URL stored here is also what
                // getBaseUrl returns to the next token request.
                DocuSign.setAccountId(userInfo.accounts()[0].accountId)
                DocuSign.setBaseUrl(userInfo.accounts()[0].baseUri)

                val envelopeInfoRequest =
                    EnvelopeInfoRequest(DocuSign.getClientUserId())

                // Nesting separates envelope errors from the token and user-info errors, which the
                // outer onFailure passes to listener.onFailure.
                runCatching {

                    val envelopeResponse =
                        DocuSign
                            .getDocuSignApi()
                            .getAgreement(
                                DocuSign.getToken(),
                                DocuSign.getAccountId(),
                                DocuSign.getEnvelopeId(),
                                envelopeInfoRequest
                            )

                    // An unsuccessful envelope response produces no callback at all.
                    if (envelopeResponse.isSuccessful) {
                        val envelope = envelopeResponse.body()

                        if (envelope == null) {
                            listener.onNoTerms()
                        } else {
                            listener.onEnvelopeReceived(envelope)
                        }
                    }
                }.onFailure {
                    Log.e("docusign", "exception", it)
                    // Connection-level exceptions become onFailure, and any other exception is
                    // treated as no pending terms and goes to onNoTerms.
                    when (it) {
                        is SocketException,
                        is SocketTimeoutException,
                        is NetworkErrorException,
                        is UnknownHostException -> listener.onFailure(it)
                        else -> listener.onNoTerms()
                    }
                }
            }.onFailure {
                Log.e("docusign", "exception", it)
                listener.onFailure(it)
            }

            // This runs after both runCatching levels, so loading ends on success, on a silent
            // return and on a caught failure alike.
            listener.hideLoading()
        }
    }

    /**
     * Follows the same flow, but exchanges the authorization code passed in as codeFromUrl for the
     * token. When the envelope request succeeds with an empty body, or fails with a non-network
     * exception, it loads the envelope's document instead.
     */
    fun verificarTermosFromConsentimento(codeFromUrl: String) {

        listener.showLoading()

        scope.launch {

            runCatching {

                val handshakeResponse =
                    DocuSign
                        .getHandShake()
                        .getTokenFromCode(
                            DocuSign.getBaseUrl(),
                            AuthorizationCodeRequest(codeFromUrl, "authorization_code")
                        )

                if (!handshakeResponse.isSuccessful) return@runCatching
                val handShakeToken = handshakeResponse.body() ?: return@runCatching

                DocuSign.setToken(handShakeToken)

                val userInfoResponse =
                    DocuSign.getHandShake().getUserInfo(DocuSign.getToken())

                if (!userInfoResponse.isSuccessful) return@runCatching
                val userInfo = userInfoResponse.body() ?: return@runCatching

                DocuSign.setAccountId(userInfo.accounts()[0].accountId)
                DocuSign.setBaseUrl(userInfo.accounts()[0].baseUri)

                val envelopeInfoRequest =
                    EnvelopeInfoRequest(DocuSign.getClientUserId())

                runCatching {

                    val envelopeResponse =
                        DocuSign
                            .getDocuSignApi()
                            .getAgreement(
                                DocuSign.getToken(),
                                DocuSign.getAccountId(),
                                DocuSign.getEnvelopeId(),
                                envelopeInfoRequest
                            )

                    // An unsuccessful envelope response ends here without a callback, and only a
                    // successful null body falls through to the document request.
                    if (!envelopeResponse.isSuccessful) return@runCatching
                    val envelope = envelopeResponse.body()

                    if (envelope != null) {
                        listener.onEnvelopeReceived(envelope)
                        return@runCatching
                    }

                    // No agreement pending: load the document instead
                    val docResponse =
                        DocuSign
                            .getDocuSignApi()
                            .getDocument(
                                DocuSign.getToken(),
                                DocuSign.getAccountId(),
                                DocuSign.getEnvelopeId()
                            )

                    if (docResponse.isSuccessful) {
                        val doc = docResponse.body()

                        if (doc != null) {
                            // On an empty list, first() throws NoSuchElementException. The inner
                            // onFailure catches it, fetches the document again and hits the same
                            // throw, which then escapes to the outer onFailure.
                            listener.onTermsLoaded(
                                doc.documents.first()
                            )
                        }
                    }

                }.onFailure {
                    Log.e("docusign", "exception", it)
                    // Network exceptions stop at onFailure, and any other exception falls through
                    // to a direct document fetch.
                    when (it) {
                        is SocketException,
                        is SocketTimeoutException,
                        is NetworkErrorException,
                        is UnknownHostException -> {
                            listener.onFailure(it)
                            // This returns from the lambda only, so the fetch below is skipped
                            // while hideLoading still runs.
                            return@onFailure
                        }
                    }

                    // The inner runCatching does not cover exceptions thrown from this handler, so
                    // the outer onFailure reports them.
                    val docResponse =
                        DocuSign
                            .getDocuSignApi()
                            .getDocument(
                                DocuSign.getToken(),
                                DocuSign.getAccountId(),
                                DocuSign.getEnvelopeId()
                            )

                    if (!docResponse.isSuccessful) return@onFailure
                    val doc = docResponse.body() ?: return@onFailure

                    listener.onTermsLoaded(
                        doc.documents.first()
                    )
                }

            }.onFailure {
                Log.e("docusign", "exception", it)
                listener.onFailure(it)
            }

            listener.hideLoading()

        }
    }

    /**
     * Loads the envelope's document for display and skips the envelope check. Every caught
     * exception, network or not, goes to onFailure, while an unsuccessful response or a null body
     * produces no callback.
     */
    fun visualizarTermos() {
        listener.showLoading()

        scope.launch {
            runCatching {

                val handshakeResponse =
                    DocuSign
                        .getHandShake()
                        .getToken(
                            DocuSign.getBaseUrl(),
                            JwtTokenRequest(DocuSign.getCodeToToken(), "urn:ietf:params:oauth:grant-type:jwt-bearer")
                        )

                if (!handshakeResponse.isSuccessful) return@runCatching
                val handShakeToken = handshakeResponse.body() ?: return@runCatching

                DocuSign.setToken(handShakeToken)

                val userInfoResponse =
                    DocuSign.getHandShake().getUserInfo(DocuSign.getToken())

                if (!userInfoResponse.isSuccessful) return@runCatching
                val userInfo = userInfoResponse.body() ?: return@runCatching

                DocuSign.setAccountId(userInfo.accounts()[0].accountId)
                DocuSign.setBaseUrl(userInfo.accounts()[0].baseUri)

                val documentResponse =
                    DocuSign
                        .getDocuSignApi()
                        .getDocument(
                            DocuSign.getToken(),
                            DocuSign.getAccountId(),
                            DocuSign.getEnvelopeId()
                        )

                if (documentResponse.isSuccessful) {
                    val document = documentResponse.body()

                    if (document != null) {
                        // Only the envelope's first document is passed on, and an empty list
                        // throws and reaches onFailure.
                        listener.onTermsLoaded(
                            document.documents.first()
                        )
                    }
                }
            }.onFailure {
                Log.e("docusign", "exception", it)
                listener.onFailure(it)
            }

            listener.hideLoading()
        }
    }

}
