/*
 * Drives the welcome, login and home screens under Robolectric against a stub server, covering a
 * new phone that signs in, a wrong code followed by a call and an SMS read automatically, a
 * signed-in client who signs in again with another number, and a phone change with no code inside
 * a Remote Config window. Tests share the static server and the app's stored configuration, which
 * @Before clears before each test while also reassigning RemoteService.api. askCode types a phone
 * and waits for both the code screen and the code the stub recorded, then typeCode enters a code
 * and confirms it. signIn builds a signed-in state directly over HTTP. settle here moves the
 * looper clock on by 50 ms each round, so timed steps such as the resend button become due.
 */
package br.com.evdelin.service.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import br.com.evdelin.service.R;
import br.com.evdelin.service.SignedIn;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.data.entities.User;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.address.DeliveryAddressActivity;
import br.com.evdelin.service.ui.load.LoadActivity;
import br.com.evdelin.service.ui.login.frags.WaitingFragment;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.welcome.WelcomeActivity;
import br.com.evdelin.service.util.dialog.ConfirmationDialog;
import br.com.evdelin.service.util.dialog.InstructionDialog;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The welcome leads to sign-in, and a phone signs in with the code the server sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Started once for the class and read by every helper that builds a URL or looks up a sent
     * code.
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
        ShadowLooper.idleMainLooper();
        // kept from the first service built in this process, which a test class before this one may have built for its server
        RemoteService.api = RetrofitClient.getService();
    }

    @Test
    public void welcomeLeadsToSignInAndANewPhoneLandsOnTheHome() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The three next buttons walk the welcome pages to the identification choices.
        welcome.findViewById(R.id.btn_next_first).performClick();
        welcome.findViewById(R.id.btn_next_second).performClick();
        welcome.findViewById(R.id.btn_next_third).performClick();
        welcome.findViewById(R.id.btn_identification_without_identification).performClick();
        // Reading the intent consumes it, so the next check sees only the intent started by the
        // second button.
        assertEquals(DeliveryAddressActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        welcome.findViewById(R.id.btn_identification_without_invitation).performClick();
        Intent login = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // the address the new user registered before signing in
        AppConfigurationManager.getAppConfiguration().setAddress(campinas());
        // The address is saved before LoginActivity is built, so the sign-in reads it from stored
        // configuration.
        AppConfigurationManager.saveAllConfiguration();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        WaitingFragment waiting = askCode(activity, "19", "988881234");
        // The code screen carries over the DDD typed on the phone screen.
        assertEquals("19", ((EditText) waiting.requireView().findViewById(R.id.et_type_ddd_value)).getText().toString());

        // The stub issued the code for 19988881234, the DDD and phone joined.
        typeCode(waiting, server.backend().lastCode("19988881234"));
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null, 10_000);

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(RevendasActivity.class.getName(), home.getComponent().getClassName());
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        assertNotNull(configuration.getToken());
        // The city comes from the address stored before the sign-in, and the next line shows that
        // the same address reached the server's client record.
        assertEquals("Campinas", configuration.getCity());
        assertTrue(send("GET", "/v1/cliente/" + configuration.getClientCode(), null, configuration.getToken().getAccessToken()).contains("Avenida Brasil"));
        // on the first access the home shows how the app works
        RevendasActivity revendas = Robolectric.buildActivity(RevendasActivity.class, home).setup().get();
        // Idling lets the home post the first-access dialog before it is looked up by tag.
        ShadowLooper.idleMainLooper();
        InstructionDialog instructions = (InstructionDialog) revendas.getSupportFragmentManager()
                .findFragmentByTag(InstructionDialog.class.getSimpleName());
        assertNotNull(instructions);
        // its pages are turned and closed with the words on their buttons, and then it is not shown again
        ViewPager pages = instructions.requireView().findViewById(R.id.initial_instruction_vp);
        // Each Próximo tap turns the pager one page, and Fechar on the page then shown closes the
        // dialog.
        for (int i = 0; i < 3; i++) tapOnShownPage(pages, "Próximo");
        tapOnShownPage(pages, "Fechar");
        assertNull(revendas.getSupportFragmentManager().findFragmentByTag(InstructionDialog.class.getSimpleName()));
        // Closing the dialog records the first access, which is what keeps it from showing again.
        assertTrue(AppConfigurationManager.getAppConfiguration().isFirstAccess1());
    }

    @Test
    public void wrongCodeIsRefusedAndAVoiceCallSendsANewOne() throws Exception {
        // a new user's start loads the backend's configuration (the number that calls with the code) and opens the welcome
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(load).getNextStartedActivity().getComponent().getClassName());
        // Polls until verificarConfiguracoes() returns false, after which the calling number read
        // below is available.
        settle(() -> !AppConfigurationManager.getAppConfiguration().verificarConfiguracoes(), 10_000);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WaitingFragment waiting = askCode(activity, "19", "977771234");
        String sms = server.backend().lastCode("19977771234");

        // The code typed is sure to differ from the one sent: "111" if the SMS code is "000", and
        // "000" otherwise.
        typeCode(waiting, sms.equals("000") ? "111" : "000");
        settle(() -> dialog(activity) != null, 10_000);
        // A refused code shows the failure dialog, leaves the client signed out and starts
        // nothing.
        assertEquals(activity.getString(R.string.falha_auntenticacao), title(activity));
        assertFalse(AppConfigurationManager.getAppConfiguration().isLoggedIn());
        assertNull(shadowOf(activity).getNextStartedActivity());

        View view = waiting.requireView();
        view.findViewById(R.id.btn_waiting_saiba_mais).performClick();
        // Consuming this intent keeps it from being mistaken for a sign-in result later.
        assertEquals(SaibaMaisActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The resend button turns on only after a timer, and settle moves the looper clock on by
        // 50 ms per round, so this allows up to 15 s.
        settle(() -> view.findViewById(R.id.btn_did_not_receive).isEnabled(), 15_000);
        view.findViewById(R.id.btn_did_not_receive).performClick();
        // A different last code shows that the stub issued a new one for the call.
        settle(() -> !sms.equals(server.backend().lastCode("19977771234")), 10_000);
        assertEquals(View.VISIBLE, view.findViewById(R.id.contentComProblemas).getVisibility());
        assertEquals(activity.getString(R.string.ligaremos_em_um_minuto),
                ((TextView) view.findViewById(R.id.tv_waiting_code_title)).getText().toString());
        // The number shown is the calling number from the configuration the start loaded.
        assertEquals("ligaremos através do telefone +55 (11) 5555-0100",
                ((TextView) view.findViewById(R.id.tv_waiting_tres_digitos)).getText().toString());

        // the code of the call is read aloud; the SMS Retriever hands on an SMS with it, read automatically
        Intent sms2 = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE,
                "Seu código: " + server.backend().lastCode("19977771234"));
        activity.sendBroadcast(sms2);
        settle(() -> AppConfigurationManager.getAppConfiguration().isLoggedIn(), 10_000);
        assertTrue(AppConfigurationManager.getAppConfiguration().isLoggedIn());
    }

    @Test
    public void signedInClientReLogsInWithTheCodeAndTheKmsEncryptedClientCode() throws Exception {
        // A first number is signed in on the device, and the login that follows uses a second
        // number for the same stored client.
        String clientCode = signIn("19", "955551234");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WaitingFragment waiting = askCode(activity, "19", "944441234");
        // The token is taken before the new sign-in so the next steps can check that it was
        // replaced and then refused.
        String oldToken = AppConfigurationManager.getAppConfiguration().getToken().getAccessToken();

        typeCode(waiting, server.backend().lastCode("19944441234"));
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null, 10_000);

        assertEquals(RevendasActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        assertEquals(clientCode, configuration.getClientCode());
        assertNotEquals(oldToken, configuration.getToken().getAccessToken());
        // The stub answers the old token with 401 once the new sign-in has replaced it.
        assertEquals(401, status("/v1/cliente/" + clientCode, oldToken));
        // the number now signs in to the same client
        assertEquals(clientCode, signIn("19", "944441234"));
    }

    @Test
    public void insideTheSmsWindowASignedInClientChangesPhoneWithNoCode() throws Exception {
        // Using today's date as both start and end puts the current day inside the window.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        String window = "{\"mostrar\":true,\"dataInicio\":\"" + today + "\",\"dataFim\":\"" + today + "\"}";
        server.otherHosts().setRemoteConfig("desabilitar_autenticacao_sms",
                JsonParser.parseString("{\"ambienteHomologacao\":" + window + ",\"ambienteProducao\":" + window + "}"));
        try {
            RemoteConfigManager.getInstance().fetchRemoteConfig();
            // Idling after the fetch makes the window active before the sign-in and login below
            // read it.
            ShadowLooper.idleMainLooper();
            signIn("19", "933331234");
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            typePhone(activity, "21", "922221234");
            // A phone change with no code finishes the login itself, so its finishing is the thing
            // waited on.
            settle(activity::isFinishing, 10_000);

            assertTrue(activity.isFinishing());
            // No code was ever requested for the new number, and the stored DDD is now the new
            // one.
            assertNull(server.backend().lastCode("21922221234"));
            assertEquals("21", AppConfigurationManager.getAppConfiguration().getDirectDistanceDialing());
        } finally {
            // A closed window dated 2000 with mostrar false, fetched again, brings SMS
            // authentication back for the tests that run later.
            String closed = "{\"mostrar\":false,\"dataInicio\":\"01/01/2000\",\"dataFim\":\"01/01/2000\"}";
            server.otherHosts().setRemoteConfig("desabilitar_autenticacao_sms",
                    JsonParser.parseString("{\"ambienteHomologacao\":" + closed + ",\"ambienteProducao\":" + closed + "}"));
            RemoteConfigManager.getInstance().fetchRemoteConfig();
            ShadowLooper.idleMainLooper();
        }
    }

    /** A client signed in on this device (as a finished sign-in leaves it), with an address in Campinas; returns its id. */
    private static String signIn(String ddd, String phone) throws Exception {
        // The session request also carries the Campinas address in enderecos, so the server's
        // record and the stored configuration hold the same address.
        send("PUT", "/v1/geral/solicita-sms?tipoEnvio=SMS", "{\"numeroTelefone\":\"" + ddd + phone + "\"}", null);
        Token token = new Gson().fromJson(send("POST", "/v1/cliente/sms", "{\"telefoneSemMascara\":\"" + ddd + phone + "\",\"codigoSMS\":\""
                + server.backend().lastCode(ddd + phone) + "\",\"tipoCliente\":\"PF\",\"idOrigemDigital\":6,\"enderecos\":["
                + new Gson().toJson(campinas()) + "]}", null), Token.class);
        User user = new Gson().fromJson(send("GET", "/v1/cliente/" + token.getIdCliente(), null, token.getAccessToken()), User.class);
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        configuration.setClientCode(String.valueOf(token.getIdCliente()));
        configuration.setDirectDistanceDialing(ddd);
        configuration.setPhoneNumber(phone);
        configuration.setToken(token);
        configuration.setAddress(user.getAddresses().get(0));
        // Saving makes the state readable by activities built afterwards, and the client id is
        // returned as a string, as getClientCode compares it.
        AppConfigurationManager.saveAllConfiguration();
        return String.valueOf(token.getIdCliente());
    }

    private static Address campinas() {
        return new Gson().fromJson("{\"rua\":\"Avenida Brasil\",\"numero\":\"10\",\"bairro\":\"Jardim Guanabara\",\"cep\":\"13070-000\","
                + "\"cidade\":\"Campinas\",\"siglaEstado\":\"SP\",\"latitude\":-22.889,\"longitude\":-47.07}", Address.class);
    }

    private static void typePhone(LoginActivity activity, String ddd, String phone) {
        // Idling first lets the screen finish posted setup before the fields are filled and the
        // confirm button is clicked.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.et_type_ddd_value)).setText(ddd);
        ((EditText) activity.findViewById(R.id.et_type_phone_number_value)).setText(phone);
        activity.findViewById(R.id.btn_confirm_writing_screen).performClick();
    }

    /** Types the phone, confirms, and waits for the code screen and the server's code. */
    private static WaitingFragment askCode(LoginActivity activity, String ddd, String phone) throws InterruptedException {
        typePhone(activity, ddd, phone);
        // Both conditions are needed: the code screen can show before the stub has recorded the
        // code, and the assert after it reports a timeout.
        settle(() -> waiting(activity) != null && server.backend().lastCode(ddd + phone) != null, 10_000);
        assertNotNull(server.backend().lastCode(ddd + phone));
        return waiting(activity);
    }

    private static void typeCode(WaitingFragment waiting, String code) {
        ((EditText) waiting.requireView().findViewById(R.id.et_type_code_received)).setText(code);
        waiting.requireView().findViewById(R.id.btn_confirm_request_screen).performClick();
    }

    /** Taps the word on the page that the pager turns to (pages lie side by side, a pager's width apart). */
    private static void tapOnShownPage(ViewPager pages, String word) {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page shown is the child whose left edge is the current item times the pager
            // width; for example item 2 in a 1080-wide pager sits at 2160.
            if (pages.getChildAt(i).getLeft() == pages.getCurrentItem() * pages.getWidth()) {
                SignedIn.clickText(pages.getChildAt(i), word);
                return;
            }
        }
        // Reached only when no child lines up with the current item, so the tap cannot land on a
        // page that is off screen.
        throw new AssertionError("no page shown");
    }

    private static WaitingFragment waiting(LoginActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A fragment with no view yet is skipped, so callers can use requireView on what is
            // returned.
            if (fragment instanceof WaitingFragment && fragment.getView() != null) return (WaitingFragment) fragment;
        }
        return null;
    }

    private static ConfirmationDialog dialog(LoginActivity activity) {
        return (ConfirmationDialog) activity.getSupportFragmentManager().findFragmentByTag(ConfirmationDialog.class.getSimpleName());
    }

    private static String title(LoginActivity activity) {
        return ((TextView) dialog(activity).requireView().findViewById(R.id.generic_dialog_title)).getText().toString();
    }

    private static String send(String method, String path, String body, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path)).header("client_id", AppEnvironment.getApiKey())
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("access_token", token);
        HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        // The path is the failure message, so a non-200 reply shows which call failed.
        assertEquals(path, 200, response.statusCode());
        return response.body();
    }

    /**
     * Unlike send, this does not assert on the status but returns it, so tests can expect 401; the
     * body is discarded.
     */
    private static int status(String path, String token) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + path)).header("client_id", AppEnvironment.getApiKey())
                .header("access_token", token).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding()).statusCode();
    }

    /** Runs the main looper, its clock moving on, while the app's requests go to the server, until the condition holds. */
    private static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round moves the looper clock on by 50 ms, so timed work on the main looper
            // becomes due while the real sleep lets requests complete.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
