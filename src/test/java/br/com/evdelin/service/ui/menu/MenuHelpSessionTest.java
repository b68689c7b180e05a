/*
 * Robolectric tests of the menu's help path, its deep links and how a session ends, against a stub
 * server started once for the class. Unlike the resale tests, @Before leaves the client signed out
 * and points RemoteService.api at a fresh service; tests that need a session call signIn, which
 * logs in over HTTP and saves the token. Navigation is followed by taking each started intent with
 * next, which checks its target, and building that screen with start. This class's settle only
 * runs what is due on the main looper between polls, without moving the looper's clock.
 */
package br.com.evdelin.service.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.SignedIn;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.help.HelpActivity;
import br.com.evdelin.service.ui.help.faq.HelpFAQActivity;
import br.com.evdelin.service.ui.orders.OrdersActivity;
import br.com.evdelin.service.ui.profile.ProfileActivity;
import br.com.evdelin.service.ui.webview.WebViewActivity;
import br.com.evdelin.service.ui.welcome.WelcomeActivity;
import br.com.evdelin.service.util.dialog.GenericDialog;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A help answer opens from the menu; deep links; logout and an expired session end at the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuHelpSessionTest {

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
        // Signed out by default; only the tests that call signIn have a client.
        AppConfigurationManager.clearAllConfiguration();
        // Lets anything the clearing posted run before the service is reset.
        ShadowLooper.idleMainLooper();
        // the app's calls through RemoteService.api keep the service of the class that first loaded it
        br.com.evdelin.service.manager.RemoteService.api = RetrofitClient.getService();
    }

    @Test
    public void faqAnswerOpensFromTheMenusHelp() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // clickOption scrolls through the menu until the "Ajuda" row is attached and clicks it.
        clickOption(menu, "Ajuda");
        HelpActivity help = start(HelpActivity.class, next(menu, HelpActivity.class));
        help.findViewById(R.id.btnLista).performClick();
        HelpFAQActivity faq = start(HelpFAQActivity.class, next(help, HelpFAQActivity.class));
        RecyclerView questions = faq.findViewById(R.id.rcvQuestoesFrequentes);
        // The adapter can be null until the questions arrive, so it is checked before its count.
        settle(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3, 10_000);

        // Position 0 is on screen once the three questions are bound.
        View first = questions.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Como faço um pedido?", ((TextView) first.findViewById(R.id.tvDescricao)).getText().toString());
        first.findViewById(R.id.content).performClick();
        WebViewActivity answer = start(WebViewActivity.class, next(faq, WebViewActivity.class));

        assertEquals("Como faço um pedido?", ((TextView) answer.findViewById(R.id.tv_web_view_header)).getText().toString());
        // The shadow WebView only records the URL it was asked to load.
        String page = shadowOf((WebView) answer.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(server.url() + "/v1/ajuda/conteudo/"));
        // The page body is fetched over HTTP, since the shadow does not load it.
        assertTrue(fetch(page).contains("toque em Fazer pedido"));
    }

    @Test
    public void deepLinksOpenTheirScreenAndGuardTheSignedInOnes() {
        // While signed out, the "pedidos" link still opens the orders screen.
        MenuActivity orders = menuFor("pedidos");
        assertEquals(OrdersActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        // While signed out, the "bloqueadas" link starts nothing; a GenericDialog is added under
        // the menu's first fragment instead.
        MenuActivity blocked = menuFor("bloqueadas");
        assertNull(shadowOf(blocked).getNextStartedActivity());
        assertNotNull(blocked.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag(GenericDialog.class.getSimpleName()));
    }

    @Test
    public void logoutClearsTheSessionAndOpensWelcome() throws Exception {
        signIn("19987650001");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        RecyclerView options = menu.findViewById(R.id.rv_questions);
        // The logout row is the menu list's last item.
        int footer = options.getAdapter().getItemCount() - 1;
        // Scrolling and idling attach the last row, so its holder is not null below.
        options.scrollToPosition(footer);
        ShadowLooper.idleMainLooper();
        SignedIn.clickText(options.findViewHolderForAdapterPosition(footer).itemView, "Sair da conta");
        ShadowLooper.idleMainLooper();
        GenericDialog dialog = (GenericDialog) menu.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag(GenericDialog.class.getSimpleName());
        // The logout goes ahead through the dialog's view with id generic_dialog_cancel.
        dialog.requireView().findViewById(R.id.generic_dialog_cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(WelcomeActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
        // The stored client code is gone after logout.
        assertNull(AppConfigurationManager.getAppConfiguration().getClientCode());
    }

    @Test
    public void anExpiredTokenAsksToSignInAgain() throws Exception {
        signIn("19987650001");
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        // A token with only an access token, which the server does not accept.
        configuration.setToken(new com.google.gson.Gson().fromJson("{\"access_token\":\"expired-token\"}", Token.class));
        // Saved, so the profile screen reads the replaced token.
        AppConfigurationManager.save(configuration);

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.btn_profile_save).performClick();
        // Waits until the latest dialog is an androidx AlertDialog, the one the rejected save
        // shows.
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10_000);
        AlertDialog session = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(session);
        // Confirming the dialog leads to the welcome screen and drops the stored token.
        session.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(WelcomeActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertNull(AppConfigurationManager.getAppConfiguration().getToken());
    }

    private static MenuActivity menuFor(String segment) {
        // The BROWSABLE category makes the intent resolve as a link from a browser would.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/menu/" + segment)).addCategory(Intent.CATEGORY_BROWSABLE);
        // the link reaches the menu through its intent filter, as a browser's link does
        link.setComponent(link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        assertEquals(MenuActivity.class.getName(), link.getComponent().getClassName());
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, link).setup().get();
        // Lets what the menu posted while handling the link run before it is returned.
        ShadowLooper.idleMainLooper();
        return menu;
    }

    private static void clickOption(MenuActivity menu, String title) {
        RecyclerView options = menu.findViewById(R.id.rv_questions);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            // Scrolling each position in turn attaches its row before
            // findViewHolderForAdapterPosition reads it.
            options.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = options.findViewHolderForAdapterPosition(i).itemView;
            TextView name = row.findViewById(R.id.tv_name_option);
            if (name != null && title.contentEquals(name.getText())) {
                row.performClick();
                return;
            }
        }
        // Reached when no row's title matches, so a renamed option fails with its title in the
        // message.
        throw new AssertionError("no option " + title);
    }

    static Intent next(Activity from, Class<?> expected) {
        // Takes and removes the first queued start of that activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Idling after setup lets what the new screen posted run before the test uses it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Signs the phone in on the server as the login does, and keeps the session in the configuration. */
    static void signIn(String phone) throws Exception {
        java.net.http.HttpClient http = java.net.http.HttpClient.newHttpClient();
        // The stub server records the code it sends, read back below with lastCode for the same
        // phone.
        send(http, "PUT", "/v1/geral/solicita-sms?tipoEnvio=SMS", "{\"numeroTelefone\":\"" + phone + "\"}", null);
        String session = "{\"telefoneSemMascara\":\"" + phone + "\",\"codigoSMS\":\"" + server.backend().lastCode(phone)
                + "\",\"tipoCliente\":\"PF\",\"idOrigemDigital\":6}";
        Token token = new com.google.gson.Gson().fromJson(send(http, "POST", "/v1/cliente/sms", session, null), Token.class);
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        configuration.setClientCode(String.valueOf(token.getIdCliente()));
        // "19987650001" splits into area code "19" and number "987650001".
        configuration.setDirectDistanceDialing(phone.substring(0, 2));
        configuration.setPhoneNumber(phone.substring(2));
        configuration.setToken(token);
        configuration.setName("Cliente");
        // Saved, unlike ResaleScreens.signIn, so the session is stored for the screens built
        // afterwards.
        AppConfigurationManager.save(configuration);
    }

    private static String fetch(String url) throws Exception {
        // Sends a plain GET with no headers and returns the body whatever the status.
        return java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(url)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString()).body();
    }

    private static String send(java.net.http.HttpClient http, String method, String path, String body, String token) throws Exception {
        java.net.http.HttpRequest.Builder request = java.net.http.HttpRequest.newBuilder(java.net.URI.create(server.url() + path))
                .header("client_id", AppEnvironment.getApiKey())
                .method(method, body == null ? java.net.http.HttpRequest.BodyPublishers.noBody() : java.net.http.HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("access_token", token);
        // Returns the body whatever the status; a failed login shows up only when the Token is
        // read.
        return http.send(request.build(), java.net.http.HttpResponse.BodyHandlers.ofString()).body();
    }

    static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleMainLooper runs what is due now; delayed tasks wait, as the clock does not
            // advance here.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
