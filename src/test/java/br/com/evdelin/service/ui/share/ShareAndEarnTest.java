/*
 * Exercises the referral screens under Robolectric against a stub server started once per class.
 * One test applies an invitation code from the menu, checks the success screen and the server
 * record, then signs in as a second client and checks that client's share screen, its counters and
 * the text it shares. The other tests check that an unknown code and the client's own code are
 * refused, and that changing the phone updates the phone stored with the client's code. Every test
 * opens its screens through openFromMenu and next, which take the intent an activity started and
 * build the target activity from it.
 */
package br.com.evdelin.service.ui.share;

import static br.com.evdelin.service.SignedIn.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.SignedIn;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.main.ResaleScreens;
import br.com.evdelin.service.ui.menu.MenuActivity;
import br.com.evdelin.service.ui.share.applycode.apply.ApplyFriendCodeActivity;
import br.com.evdelin.service.ui.share.applycode.success.ApplyFriendCodeSuccessActivity;
import br.com.evdelin.service.ui.share.changephone.ChangePhoneActivity;
import br.com.evdelin.service.ui.share.frags.ShareFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A new client applies a friend's code from the menu; the friend sees the invitation on the share screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareAndEarnTest {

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
    public void remoteConfig() {
        // the Remote Config values the application fetched become active
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void newClientAppliesMariasCodeAndMariaSeesTheInvitation() throws Exception {
        SignedIn newClient = SignedIn.client(server, "19", "987651501");
        Activity apply = openFromMenu("Aplicar código de amigo", ApplyFriendCodeActivity.class);

        // the code is applied once it has five characters
        assertFalse(apply.findViewById(R.id.btnAplicarCodigo).isEnabled());
        ((EditText) apply.findViewById(R.id.tvCodigoAmigo)).setText("MARIA5001");
        assertTrue(apply.findViewById(R.id.btnAplicarCodigo).isEnabled());
        SignedIn.clickText(apply.getWindow().getDecorView(), "Aplicar código");
        // Applying the code is asynchronous; the test waits up to 10 seconds for the success
        // screen to be started.
        settle(() -> shadowOf(apply).peekNextStartedActivity() != null, 10_000);

        Intent success = shadowOf(apply).getNextStartedActivity();
        assertNotNull(success);
        assertEquals(ApplyFriendCodeSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen receives the applied code in the KEY_CODIGO_AMIGO extra.
        assertEquals("MARIA5001", success.getStringExtra("KEY_CODIGO_AMIGO"));
        // The server stores the used code on the new client's record as codigoAmigoUsado.
        assertEquals("MARIA5001", newClient.get("/v1/cliente/" + newClient.token.getIdCliente()).get("codigoAmigoUsado").getAsString());

        // Signs in a second client, whose share screen is expected to show the code that was just
        // applied.
        SignedIn.client(server, "19", "987650001");
        Activity share = openFromMenu("Compartilhe e ganhe", ShareActivity.class);
        settle(() -> ((TextView) share.findViewById(R.id.tvCodigoAmigo)).getText().length() > 0, 10_000);

        assertEquals("MARIA5001", ((TextView) share.findViewById(R.id.tvCodigoAmigo)).getText().toString());
        // The stored area code and number are shown with the area code in parentheses and a hyphen
        // before the last four digits.
        assertEquals("(19) 98765-0001", ((TextView) share.findViewById(R.id.tvTelefone)).getText().toString());
        // The fragment is found by its class-name tag, and its presenter is read as a
        // FriendCodeView: it reports one invitation and a positive balance.
        FriendCodeView shown = ((ShareFragment) ((AppCompatActivity) share).getSupportFragmentManager()
                .findFragmentByTag(ShareFragment.class.getSimpleName())).getPresenter();
        assertEquals(1, shown.getCount());
        assertTrue(shown.getBalance() > 0);
        // the shared message carries the bonus and Maria's code
        share.findViewById(R.id.btnCompartilharAgora).performClick();
        // The started activity is a chooser, and the actual share intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent shared = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Ganhe R$10 de bônus de celular na primeira compra de gás no app: use o meu código MARIA5001.",
                shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownAndOwnCodesAreRefused() throws Exception {
        SignedIn client = SignedIn.client(server, "19", "987651502");
        Activity apply = openFromMenu("Aplicar código de amigo", ApplyFriendCodeActivity.class);

        ((EditText) apply.findViewById(R.id.tvCodigoAmigo)).setText("NINGUEM99");
        apply.findViewById(R.id.btnAplicarCodigo).performClick();
        // the server's refusal is shown
        settle(() -> ResaleScreens.withText(apply.getWindow().getDecorView(), "Código de amigo não encontrado") != null, 5_000);
        assertNotNull(ResaleScreens.withText(apply.getWindow().getDecorView(), "Código de amigo não encontrado"));
        assertEquals(null, shadowOf(apply).peekNextStartedActivity());

        ((EditText) apply.findViewById(R.id.tvCodigoAmigo)).setText(client.user.get("codigoAmigo").getAsString());
        apply.findViewById(R.id.btnAplicarCodigo).performClick();
        settle(() -> false, 1_000);
        assertEquals(null, shadowOf(apply).peekNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(client.user.get("codigoAmigo").getAsString()));
        assertFalse(client.get("/v1/cliente/" + client.token.getIdCliente()).has("codigoAmigoUsado"));
    }

    @Test
    public void thePhoneOfTheCodeChanges() throws Exception {
        SignedIn client = SignedIn.client(server, "19", "987651503");
        Activity share = openFromMenu("Compartilhe e ganhe", ShareActivity.class);
        settle(() -> ((TextView) share.findViewById(R.id.tvCodigoAmigo)).getText().length() > 0, 10_000);

        share.findViewById(R.id.btnChangePhoneNumber).performClick();
        Activity change = next(share, ChangePhoneActivity.class);
        ((EditText) change.findViewById(R.id.tvCodigoEstado)).setText("19");
        ((EditText) change.findViewById(R.id.tvTelefone)).setText("912345678");
        change.findViewById(R.id.btnMudarNumero).performClick();
        // A one-element array lets the lambda store the last response, since the lambda cannot
        // assign a local variable.
        JsonObject[] code = new JsonObject[1];
        settle(() -> {
            try {
                code[0] = client.get("/v1/cliente/codigo-amigo?idCliente=" + client.token.getIdCliente());
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so a failed request becomes an
                // AssertionError.
                throw new AssertionError(e);
            }
            // The stored phone is the area code followed by the number, with no separators.
            return "19912345678".equals(code[0].get("telefone").getAsString());
        }, 10_000);
        assertEquals("19912345678", code[0].get("telefone").getAsString());
    }

    /** Opens the menu, taps the row with this word and starts the activity the row asked for. */
    private static Activity openFromMenu(String row, Class<? extends Activity> expected) throws InterruptedException {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Clicks the row text anywhere in the menu's view tree, then waits up to 5 seconds for an
        // activity to start.
        SignedIn.clickText(menu.getWindow().getDecorView(), row);
        settle(() -> shadowOf(menu).peekNextStartedActivity() != null, 5_000);
        return next(menu, expected);
    }

    /**
     * Takes the next started intent, which also removes it from the shadow's queue, checks its
     * target class, builds the activity through setup and idles the looper so its start-up work
     * runs.
     */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
