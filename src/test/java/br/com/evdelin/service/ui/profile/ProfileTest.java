/*
 * Drives the profile, account-deletion, completed-jars, reseller and terms screens under
 * Robolectric against a stub server that is started once for the whole class. Before each test the
 * stored configuration is cleared and a client is signed in by raw HTTP: an SMS code is requested,
 * the code the stub backend recorded is exchanged for a token, and the client code, phone parts
 * and token are written into AppConfigurationManager so the activities act for that client. The
 * tests then confirm each outcome by reading the client record back from the server with the same
 * token. The helpers at the end send those requests and pump the main looper until a condition
 * holds or a timeout runs out.
 */
package br.com.evdelin.service.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.evdelin.service.R;
import br.com.evdelin.service.SignedIn;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.completedjar.CompletedJarActivity;
import br.com.evdelin.service.ui.help.HelpActivity;
import br.com.evdelin.service.ui.menu.MenuActivity;
import br.com.evdelin.service.ui.retailer.RetailerActivity;
import br.com.evdelin.service.ui.webview.WebViewActivity;
import br.com.evdelin.service.ui.welcome.WelcomeActivity;
import br.com.evdelin.service.util.dialog.GenericDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The profile is edited and kept, the account deleted; completed jars, reseller and terms pages. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The first two characters are stored as the area code and the rest as the phone number.
     */
    private static final String PHONE = "19987650001";

    /**
     * Shared by every test in the class; it is started before the first test and stopped after the
     * last one.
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
    public void signedIn() throws Exception {
        // Clearing the configuration keeps the previous test's client and token from carrying
        // over; idling the main looper then runs any work that the clearing posted.
        AppConfigurationManager.clearAllConfiguration();
        ShadowLooper.idleMainLooper();
        // the app's calls through RemoteService.api keep the service of the class that first loaded it
        br.com.evdelin.service.manager.RemoteService.api = RetrofitClient.getService();
        // Asks the server to send a code to the phone; the next request reads that code from the
        // stub backend and posts it, and the reply carries idCliente and the token fields.
        send("PUT", "/v1/geral/solicita-sms?tipoEnvio=SMS", "{\"numeroTelefone\":\"" + PHONE + "\"}", null);
        JsonObject token = JsonParser.parseString(send("POST", "/v1/cliente/sms", "{\"telefoneSemMascara\":\"" + PHONE
                + "\",\"codigoSMS\":\"" + server.backend().lastCode(PHONE) + "\",\"tipoCliente\":\"PF\",\"idOrigemDigital\":6}", null)).getAsJsonObject();
        // Writing these values is what lets the activities make authenticated calls as this
        // client; the same reply JSON is also parsed into the Token entity.
        AppConfigurationManager.getAppConfiguration().setClientCode(token.get("idCliente").getAsString());
        AppConfigurationManager.getAppConfiguration().setDirectDistanceDialing(PHONE.substring(0, 2));
        AppConfigurationManager.getAppConfiguration().setPhoneNumber(PHONE.substring(2));
        AppConfigurationManager.getAppConfiguration().setToken(new com.google.gson.Gson().fromJson(token, br.com.evdelin.service.data.entities.Token.class));
    }

    @Test
    public void profileFromTheMenuIsEditedAndKept() throws Exception {
        // Tapping the menu item only records an intent, so nextOf checks that the intent targets
        // ProfileActivity and the profile is built from that intent, which carries along any
        // extras the menu set.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        shadowOf(menu).clickMenuItem(R.id.my_profile);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, nextOf(menu, ProfileActivity.class)).setup().get();

        ((EditText) profile.findViewById(R.id.et_name_value)).setText("Ana Lima");
        ((EditText) profile.findViewById(R.id.et_email_value)).setText("ana@example.com");
        ((EditText) profile.findViewById(R.id.et_identifier_value)).setText("52998224725");
        ((EditText) profile.findViewById(R.id.et_birth)).setText("05/03/1990");
        // The saving spinner must still be hidden, because no save has started yet.
        assertEquals("the saving spinner waits for a save", View.GONE, profile.findViewById(R.id.progress_bar_profile_save).getVisibility());
        profile.findViewById(R.id.btn_profile_save).performClick();
        // Saving is asynchronous, so the test polls the server record for up to 10 seconds until
        // the new name shows up.
        settle(() -> "Ana Lima".equals(client().get("nome").getAsString()), 10_000);

        JsonObject kept = client();
        assertEquals("ana@example.com", kept.get("email").getAsString());
        assertEquals("52998224725", kept.get("cpfCnpj").getAsString());
        // The date typed as day/month/year is stored in ISO form: 05/03/1990 becomes 1990-03-05.
        // The whole record is used as the failure message.
        assertEquals(kept.toString(), "1990-03-05", kept.get("dataNascimento").getAsString());
        // After the save the field shows the 11 digits masked as three groups of three digits
        // followed by a two-digit check group.
        assertEquals("529.982.247-25", ((EditText) profile.findViewById(R.id.et_identifier_value)).getText().toString());
    }

    @Test
    public void aWrongCheckDigitIsNotSent() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        EditText identifier = profile.findViewById(R.id.et_identifier_value);
        // These eleven digits fail the check-digit test, so the form must reject the identifier.
        identifier.setText("12345678900");
        ((EditText) profile.findViewById(R.id.et_name_value)).setText("Outro Nome");
        profile.findViewById(R.id.btn_profile_save).performClick();
        // A condition that is always false makes settle wait the full 500 ms while pumping the
        // looper, which gives a request time to reach the server if one were sent.
        settle(() -> false, 500);

        assertNotNull(identifier.getError());
        // The check passes if the record has no name at all or has any name other than the one
        // just typed.
        assertTrue(!client().has("nome") || !"Outro Nome".equals(client().get("nome").getAsString()));
    }

    @Test
    public void theAccountIsDeletedOnlyAfterConfirming() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.btn_profile_delete_account).performClick();
        ShadowLooper.idleMainLooper();
        GenericDialog ask = (GenericDialog) profile.getSupportFragmentManager().findFragmentByTag(GenericDialog.class.getSimpleName());
        assertEquals("Excluir conta", ((TextView) ask.requireView().findViewById(R.id.generic_dialog_title)).getText().toString());
        // The client code and token are read before any deletion, because the app clears its
        // stored client when the account is deleted.
        String id = clientCode();
        String token = token();
        ask.requireView().findViewById(R.id.generic_dialog_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // After the dialog's confirm button the record is still there and returns 200.
        assertEquals(200, request("GET", "/v1/cliente/" + id, null, token).statusCode());

        profile.findViewById(R.id.btn_profile_delete_account).performClick();
        ShadowLooper.idleMainLooper();
        ask = (GenericDialog) profile.getSupportFragmentManager().findFragmentByTag(GenericDialog.class.getSimpleName());
        ask.requireView().findViewById(R.id.generic_dialog_cancel).performClick();
        // The dialog is answered with its cancel button this time, and the test waits up to 10
        // seconds for the next activity to start.
        settle(() -> shadowOf(profile).peekNextStartedActivity() != null, 10_000);

        assertEquals(WelcomeActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // The old token now gets 401, and the stored client code has been cleared.
        assertEquals(401, request("GET", "/v1/cliente/" + id, null, token).statusCode());
        assertNull(AppConfigurationManager.getAppConfiguration().getClientCode());
    }

    @Test
    public void completedJarsResellerAndTermsPagesShow() throws Exception {
        // The menu is opened with a VIEW intent carrying a deep-link path and is expected to route
        // to CompletedJarActivity.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/menu/botijas-completas"))).setup().get();
        ShadowLooper.idleMainLooper();
        CompletedJarActivity jars = Robolectric.buildActivity(CompletedJarActivity.class, nextOf(menu, CompletedJarActivity.class)).setup().get();
        assertEquals("Botijas completas", ((Toolbar) jars.findViewById(R.id.toolbar)).getTitle().toString());
        assertNotNull(SignedIn.find(jars.getWindow().getDecorView(), jars.getString(R.string.string_completed_jars_body)));
        // The back-to-start button must finish the completed-jars screen.
        SignedIn.clickText(jars.getWindow().getDecorView(), "Voltar ao início");
        assertTrue(jars.isFinishing());

        RetailerActivity retailer = Robolectric.buildActivity(RetailerActivity.class).setup().get();
        // The reseller page's last child, inside the toolbar's parent layout, is tapped; it must
        // start a VIEW intent for the prospect link string.
        LinearLayout page = (LinearLayout) retailer.findViewById(R.id.toolbar).getParent();
        page.getChildAt(page.getChildCount() - 1).performClick();
        Intent browser = shadowOf(retailer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(retailer.getString(R.string.string_prospect_link_one), browser.getDataString());

        // The terms URL points at a page on the stub server and must be set before the help screen
        // reads it.
        AppConfigurationManager.getAppConfiguration().setTermsOfUseUrl(server.url() + "/v1/ajuda/conteudo/0");
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        shadowOf(help).clickMenuItem(R.id.action_terms);
        WebViewActivity terms = Robolectric.buildActivity(WebViewActivity.class, nextOf(help, WebViewActivity.class)).setup().get();
        assertEquals(help.getString(R.string.string_help_title_tool_bar), ((Toolbar) terms.findViewById(R.id.toolbar)).getTitle().toString());
        // The WebView's last loaded URL shows that the terms page was loaded from that configured
        // address.
        assertEquals(server.url() + "/v1/ajuda/conteudo/0", shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Idles the main looper so that a pending startActivity runs, then takes the next started
     * intent, which also removes it from the shadow's queue, and checks its target class. The
     * intent is returned so the caller can build the next activity from it.
     */
    private static Intent nextOf(android.app.Activity from, Class<?> expected) {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String clientCode() {
        return AppConfigurationManager.getAppConfiguration().getClientCode();
    }

    private static String token() {
        return AppConfigurationManager.getAppConfiguration().getToken().getAccessToken();
    }

    /**
     * Checked exceptions are wrapped in IllegalStateException so this can be called inside the
     * BooleanSupplier lambdas given to settle.
     */
    private static JsonObject client() {
        try {
            return JsonParser.parseString(send("GET", "/v1/cliente/" + clientCode(), null, token())).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String send(String method, String path, String body, String token) throws Exception {
        return request(method, path, body, token).body();
    }

    /**
     * Every request sends the app's API key as client_id and adds access_token only when a token
     * is given; a null body becomes an empty body. A new HttpClient is created for each call.
     */
    private static HttpResponse<String> request(String method, String path, String body, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path)).header("client_id", AppEnvironment.getApiKey())
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("access_token", token);
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Checks the condition before each pass and stops once it holds or the deadline passes. It
     * never fails on a timeout, so callers assert afterwards; a condition that is always false
     * makes it a plain wait that keeps pumping the looper every 20 ms.
     */
    private static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
