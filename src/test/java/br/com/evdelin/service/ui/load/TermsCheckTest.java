/*
 * Checks the terms step of LoadActivity against a stub server: for a signed-in client with no
 * recorded acceptance, the start opens a WebView on the agreement page, and once the acceptance is
 * recorded it greets the client and moves on. The single test signs in through the stub's HTTP
 * endpoints and removes the acceptance recorded under id 5001. It then loads the status list and
 * waits for the DocuSign value before launching, so the start can find the terms page. The
 * agreement is accepted by posting to the page directly, and a canceled result is then handed back
 * to the start. settle polls for up to 10 s, idling the main looper and sleeping between checks.
 */
package br.com.evdelin.service.ui.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.webview.WebViewActivity;
import br.com.evdelin.service.util.IntentExtras;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start's terms check asks a signed-in client who has not accepted, and goes on once accepted. */
@RunWith(RobolectricTestRunner.class)
public class TermsCheckTest {

    private static StubServer server;
    /**
     * One client per test instance, reused for every request made through signIn and send.
     */
    private final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop(server);
    }

    @Test
    public void clientWhoHasNotAcceptedIsAskedAtTheStartThenGoesOn() throws Exception {
        // Clearing and idling here, with no @Before, leaves the single test signed out before it
        // builds its own session.
        AppConfigurationManager.clearAllConfiguration();
        ShadowLooper.idleMainLooper();
        signIn("19", "987650001");
        // Removing 5001 from the stub's accepted set makes it ask again; the later checks expect
        // this same id.
        server.otherHosts().termsAccepted.remove("5001");
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        configuration.setStatusList();
        // The start needs the DocuSign value to know where the terms live, so this waits for the
        // load started by setStatusList.
        settle(() -> configuration.getDocuSign() != null);

        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        // peek leaves the intent in place, so the next line can still consume it.
        settle(() -> shadowOf(load).peekNextStartedActivity() != null);
        Intent asked = shadowOf(load).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("Termos de uso", asked.getStringExtra(IntentExtras.EXTRA_TITLE));
        String page = asked.getStringExtra(IntentExtras.EXTRA_URL);

        // the agreement page shows; its Aceitar button posts the page back, which records the acceptance
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, asked).setup().get();
        // The WebView opens exactly the URL that the start passed as the extra.
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(send("GET", page).contains("Aceitar"));
        // Posting to the page stands in for tapping Aceitar, which is how the page records the
        // acceptance on the stub.
        send("POST", page);
        assertTrue(server.otherHosts().termsAccepted.contains("5001"));

        // Even with a canceled result, the start goes on once the server holds the acceptance.
        shadowOf(load).receiveResult(asked, Activity.RESULT_CANCELED, null);
        settle(() -> ((TextView) load.findViewById(R.id.txt_hello)).getText().length() > 0);
        // The move to the resellers screen waits on the looper clock, so it is moved on by 2 s
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(load).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RevendasActivity.class.getName(), next.getComponent().getClassName());
        // Once the acceptance is recorded, the page no longer offers the button.
        assertFalse(send("GET", page).contains("Aceitar"));
    }

    /**
     * Builds a signed-in state through the same three calls as an app sign-in: request the code,
     * exchange it for a token, then read the profile for the first address.
     */
    private void signIn(String ddd, String phone) throws Exception {
        http.send(request("PUT", server.url() + "/v1/geral/solicita-sms?tipoEnvio=SMS", "{\"numeroTelefone\":\"" + ddd + phone + "\"}", null),
                HttpResponse.BodyHandlers.ofString());
        String session = "{\"telefoneSemMascara\":\"" + ddd + phone + "\",\"codigoSMS\":\"" + server.backend().lastCode(ddd + phone)
                + "\",\"tipoCliente\":\"PF\",\"idOrigemDigital\":6}";
        Token token = new Gson().fromJson(http.send(request("POST", server.url() + "/v1/cliente/sms", session, null),
                HttpResponse.BodyHandlers.ofString()).body(), Token.class);
        JsonObject user = JsonParser.parseString(http.send(request("GET", server.url() + "/v1/cliente/" + token.getIdCliente(), null,
                token.getAccessToken()), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        configuration.setClientCode(String.valueOf(token.getIdCliente()));
        configuration.setDirectDistanceDialing(ddd);
        configuration.setPhoneNumber(phone);
        configuration.setToken(token);
        configuration.setAddress(new Gson().fromJson(user.getAsJsonArray("enderecos").get(0), Address.class));
    }

    private String send(String method, String url) throws Exception {
        return http.send(request(method, url, null, null), HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * The API key always goes as client_id, and access_token is added only when a token is given.
     */
    private static HttpRequest request(String method, String url, String body, String token) {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).header("client_id", AppEnvironment.getApiKey())
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("access_token", token);
        return request.build();
    }

    /** Runs the main looper while the app's requests go to the server, until the condition holds (10 s at most). */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // A wall-clock limit, since the condition depends on real requests to the stub.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
