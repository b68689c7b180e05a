/*
 * Drives LoadActivity under Robolectric against a stub server shared by every test in the class,
 * covering a new user, a signed-in client, a server that cannot be reached and a version too old
 * to go on with. The app's stored configuration is process-wide state, so each test first clears
 * it and idles the main looper. The signed-in test gets a real session from the stub: it requests
 * an SMS code, reads that code back from the stub's backend and exchanges it for a token, then
 * stores all of it in AppConfiguration before launching. settle alternates looper idling with real
 * sleeps so the app's requests can complete, and idleFor then moves the looper clock on to reach
 * the delayed move to the next screen.
 */
package br.com.evdelin.service.ui.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.welcome.WelcomeActivity;
import br.com.evdelin.service.util.dialog.AppVersionDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start routes a new user, greets a signed-in client, and stops at a too old version. */
@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {

    /** The seeded client of stubs/server-data/clients.json. */
    private static final String DDD = "19";
    /**
     * Joined with DDD, this gives the number 19987650001 that is sent to the stub and used to read
     * back its code.
     */
    private static final String PHONE = "987650001";

    /**
     * Started once for the class and used by every test, both for the app's requests and for the
     * direct HTTP calls in send.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop(server);
    }

    @Before
    public void signedOut() {
        AppConfigurationManager.clearAllConfiguration();
        // the Remote Config values the application fetched become active
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void newUserWithoutAddressOpensWelcome() {
        LoadActivity activity = launch();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInClientIsGreetedThenSeesResellers() throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        // The stub records the code it sends for this number, and lastCode on the next line reads
        // it back to build the session request.
        send(http, "PUT", "/v1/geral/solicita-sms?tipoEnvio=SMS", "{\"numeroTelefone\":\"" + DDD + PHONE + "\"}", null);
        String session = "{\"telefoneSemMascara\":\"" + DDD + PHONE + "\",\"codigoSMS\":\"" + server.backend().lastCode(DDD + PHONE)
                + "\",\"tipoCliente\":\"PF\",\"idOrigemDigital\":6}";
        // Exchanging the number and code gives the Token that carries both the client id and the
        // access token used below.
        Token token = new Gson().fromJson(send(http, "POST", "/v1/cliente/sms", session, null), Token.class);
        // The profile fetched here gives the address stored next and the name, class and points
        // that the greeting must show.
        JsonObject user = JsonParser.parseString(send(http, "GET", "/v1/cliente/" + token.getIdCliente(), null,
                token.getAccessToken())).getAsJsonObject();

        // These fields are stored the way a finished sign-in leaves them, so the launch takes the
        // signed-in path.
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        configuration.setClientCode(String.valueOf(token.getIdCliente()));
        configuration.setDirectDistanceDialing(DDD);
        configuration.setPhoneNumber(PHONE);
        configuration.setToken(token);
        configuration.setAddress(new Gson().fromJson(user.getAsJsonArray("enderecos").get(0), Address.class));

        LoadActivity activity = launch();
        TextView hello = activity.findViewById(R.id.txt_hello);
        // The greeting fills in only after the client's data comes back, so this waits up to 10 s
        // for the visible body and non-empty text.
        settle(() -> activity.findViewById(R.id.body).getVisibility() == View.VISIBLE && hello.getText().length() > 0, 10_000);

        assertEquals("Olá, " + user.get("nome").getAsString(), hello.getText().toString());
        assertEquals("Classe " + user.get("classificacaoFidelidade").getAsString(),
                ((TextView) activity.findViewById(R.id.txt_client)).getText().toString());
        assertEquals(user.get("pontosFidelidade").getAsInt() + " pontos",
                ((TextView) activity.findViewById(R.id.txt_points)).getText().toString());
        // Nothing has been started yet even though the greeting is shown, because the move on
        // waits for the looper clock.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Moving the looper clock on by 2 s releases the delayed start of the resellers screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RevendasActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aClientWhoseDataCannotBeFetchedStillGoesOn() throws Exception {
        // the start's requests go to a port that nothing listens on
        int closed;
        // Binding port 0 lets the system pick a free port, and closing the socket leaves that port
        // with nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty(AppEnvironment.SERVER_PROPERTY, "http://127.0.0.1:" + closed);
        // The service is rebuilt so that it reads the new server address; without this the cached
        // service would still reach the stub.
        RetrofitClient.resetService();
        try {
            AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
            // Only a client code and a phone are stored, with no token, which is enough for the
            // start to treat the client as known.
            configuration.setClientCode("1");
            configuration.setDirectDistanceDialing(DDD);
            configuration.setPhoneNumber(PHONE);

            LoadActivity activity = launch();
            // A condition that never holds makes this run the full second, which gives the failed
            // requests time to come back.
            settle(() -> false, 1_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(RevendasActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            // Restoring the stub's URL and rebuilding the service keeps the later tests in the
            // class pointed at the working server.
            System.setProperty(AppEnvironment.SERVER_PROPERTY, server.url());
            RetrofitClient.resetService();
        }
    }

    @Test
    public void tooOldVersionShowsOnlyTheVersionDialog() throws Exception {
        String tooOld = "{\"versao\":\"99.0.0\",\"mostrar\":true}";
        // The same value goes into both environments, so the result does not depend on which
        // environment the build reads.
        server.otherHosts().setRemoteConfig("versao_app_evdelin",
                JsonParser.parseString("{\"ambienteHomologacao\":" + tooOld + ",\"ambienteProducao\":" + tooOld + "}"));
        try {
            RemoteConfigManager.getInstance().fetchRemoteConfig();
            // Idling after the fetch makes the new value active before the launch reads it.
            ShadowLooper.idleMainLooper();

            LoadActivity activity = launch();
            settle(() -> false, 1_000);

            // The dialog is found by its simple class name as the tag, and the activity neither
            // moves on nor finishes while it shows.
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(AppVersionDialog.class.getSimpleName()));
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(!activity.isFinishing());
        } finally {
            String current = "{\"versao\":\"4.0.0\",\"mostrar\":false}";
            // Putting back a value with mostrar false keeps the dialog from showing in the tests
            // that run later.
            server.otherHosts().setRemoteConfig("versao_app_evdelin",
                    JsonParser.parseString("{\"ambienteHomologacao\":" + current + ",\"ambienteProducao\":" + current + "}"));
        }
    }

    private static LoadActivity launch() {
        // setup() takes the activity through create, start and resume, and the idle then runs
        // whatever those steps posted to the main looper.
        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Runs the main looper while the app's requests go to the server, until the condition holds or the time is up. */
    private static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        // The deadline uses wall-clock time, because the app's requests take real time to
        // complete.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static String send(HttpClient http, String method, String path, String body, String token) throws Exception {
        // Every call carries the app's API key as client_id, and when a token is given it is also
        // sent as access_token.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path)).header("client_id", AppEnvironment.getApiKey())
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("access_token", token);
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        // The path is the failure message, so a non-200 reply shows which request failed.
        assertEquals(path, 200, response.statusCode());
        return response.body();
    }
}
