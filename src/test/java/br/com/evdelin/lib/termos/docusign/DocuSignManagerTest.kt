/*
 * Runs DocuSignManager against a local HTTP server, which DocuSign.setBaseUrl points the module at
 * before each test. The server records each call's method, path and Authorization header, and
 * picks its answer by path. The run helper starts the manager with a listener that logs each
 * callback as a string, then pumps the main looper until "hide" is logged. The tests compare that
 * event list and the recorded calls.
 */
package br.com.evdelin.lib.termos.docusign

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import core.DocuSign
import garremex.model.GarremexAgreement
import garremex.model.GarremexDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DocuSignManagerTest {

    private lateinit var server: HttpServer
    private val calls = mutableListOf<String>()
    private var agreement = "{\"agreementId\":\"a1\",\"agreementUrl\":\"http://terms\"}"

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and the base URL is built from the port
        // actually bound.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val base = "http://127.0.0.1:${server.address.port}/"
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            calls += "${exchange.requestMethod} $path ${exchange.requestHeaders.getFirst("Authorization")}"
            val answer = when {
                // The token request goes to the base URL itself and gets back a JSON string. User
                // info returns one account whose base_uri is this same server, so the later terms
                // calls also land here.
                path == "/" -> "\"tok\""
                path == "/userinfo" -> "{\"accounts\":[{\"account_id\":\"acc\",\"base_uri\":\"$base\"}]}"
                // A path ending in /agreement gets the agreement field, which a test may replace;
                // every other path gets a document named Termos.
                path.endsWith("/agreement") -> agreement
                else -> "{\"documents\":[{\"documentName\":\"Termos\"}]}"
            }.toByteArray()
            // The declared length is the exact byte count, and closing the body with use completes
            // the exchange.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        DocuSign.setBaseUrl(base)
    }

    @After
    fun stopServer() = server.stop(0)

    private fun run(start: (DocuSignManager) -> Unit): List<String> {
        val events = mutableListOf<String>()
        val listener = object : DocuSignListener {
            override fun onTermsLoaded(document: GarremexDocument) { events += "terms ${document.documentName}" }
            override fun onEnvelopeReceived(envelope: GarremexAgreement) { events += "agreement ${envelope.agreementId}" }
            override fun onNoTerms() { events += "no terms" }
            override fun onFailure(throwable: Throwable) { events += "failure $throwable" }
            override fun showLoading() { events += "show" }
            override fun hideLoading() { events += "hide" }
            override fun onCodeReceived(code: String) {}
        }
        start(DocuSignManager(listener))
        // Idles the main looper and sleeps 5 ms in turns until "hide" is logged or ten seconds
        // pass. A run that never hides loading returns a partial event list, so the test fails on
        // its assertion instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while ("hide" !in events && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return events
    }

    @Test
    fun pendingAgreementIsHandedToTheListenerWithTheAccountsToken() {
        assertEquals(listOf("show", "agreement a1", "hide"), run { it.verificarTermos() })
        // The token call carries no Authorization header, hence null. User info and the agreement
        // call both send the bare token "tok", and the agreement path uses the account id taken
        // from user info.
        assertEquals(listOf("POST / null", "GET /userinfo tok", "POST /accounts/acc/terms/${DocuSign.getEnvelopeId()}/agreement tok"), calls)
    }

    @Test
    fun withoutAgreementTheConsentFlowLoadsTheDocument() {
        // A JSON null agreement means nothing is pending, so the consent flow loads the terms
        // document instead of reporting an agreement.
        agreement = "null"
        assertEquals(listOf("show", "terms Termos", "hide"), run { it.verificarTermosFromConsentimento("code") })
    }
}
