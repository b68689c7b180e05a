/*
 * Checks the loyalty screens against a stub server. An order's points and kilos appear on the
 * summary and in the statement. Exchanging points for phone credit spends them when the balance
 * covers the item, while an item above the balance gets no confirmation from the screen and is
 * refused by the server when requested directly. The openExchange, fragment, dialog and shows
 * helpers locate the screen's content fragment, its dialog fragments and the text they show,
 * because the fidelity screens are fragments inside R.id.content.
 */
package br.com.evdelin.service.ui.fidelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.evdelin.service.R;
import br.com.evdelin.service.SignedIn;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.manager.ResultCallback;
import br.com.evdelin.service.stub.ServerClient;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.fidelity.frags.ExchangeDetailFragment;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.menu.MenuActivity;
import br.com.evdelin.service.util.dialog.GenericDialog;
import br.com.evdelin.service.util.dialog.InputDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order's points show in the statement; points are exchanged for phone credit within the balance only. */
@RunWith(RobolectricTestRunner.class)
public class FidelityTest {

    /**
     * Started once for the class, and shared by all three tests.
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

    @Test
    public void orderPointsShowInTheStatement() throws Exception {
        ServerClient client = ServerClient.signIn(server, "19", "987651601");
        String orderId = client.concludedOrder("101", "P13", 2);
        AppConfigurationManager.getAppConfiguration().setFirstAccess1(true);

        // The home is built without an intent. Its "Fidelidade" entry must start FidelityActivity,
        // and that intent is then used to build the screen.
        Activity home = Robolectric.buildActivity(RevendasActivity.class).setup().get();
        SignedIn.clickText(home.getWindow().getDecorView(), "Fidelidade");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FidelityActivity.class.getName(), next.getComponent().getClassName());
        FidelityActivity fidelity = Robolectric.buildActivity(FidelityActivity.class, next).setup().get();

        // 2 cylinders of 13 kg, at the blue class's 1 point per kilo
        assertTrue(ServerClient.settle(() -> shows(fidelity, "26 pontos"), 10_000));
        assertEquals("Azul", ((TextView) fidelity.findViewById(R.id.tv_ranking)).getText().toString());
        // the period's kilos come with the server's answer, after the stored points
        assertTrue(ServerClient.settle(() -> shows(fidelity, "26 kg no período"), 10_000));
        SignedIn.clickText(fidelity.getWindow().getDecorView(), "Extrato de pontos");
        assertTrue(ServerClient.settle(() -> shows(fidelity, "Pedido " + orderId), 10_000));
        // The statement row's text must match exactly, including the line break and the two spaces
        // before the kilos.
        assertTrue(shows(fidelity, "+ 26 pts\n+  26 kg"));
    }

    @Test
    public void exchangeWithinTheBalanceSpendsThePoints() throws Exception {
        ServerClient client = ServerClient.signIn(server, "19", "987651602");
        // Five P45 units produce the 225 points and 225 kg that openExchange waits for.
        client.concludedOrder("301", "P45", 5);
        // Item 0 can be bought with the balance: after the exchange, 225 − 25 = 200 points have
        // been spent.
        FidelityActivity fidelity = openExchange(225, 0);

        // Confirming opens an InputDialog that asks for the phone number to credit.
        fidelity.findViewById(R.id.btn_confirm).performClick();
        assertTrue(ServerClient.settle(() -> dialog(fidelity, InputDialog.class) != null, 10_000));
        InputDialog phone = dialog(fidelity, InputDialog.class);
        ((EditText) phone.getDialog().findViewById(R.id.et_house)).setText("19987651602");
        phone.getDialog().findViewById(R.id.number_dialog_confirm).performClick();

        // A GenericDialog means the exchange was answered. The balance text may change after it
        // does, so that is polled separately.
        assertTrue(ServerClient.settle(() -> dialog(fidelity, GenericDialog.class) != null, 10_000));
        assertTrue(ServerClient.settle(() -> shows(fidelity, "Seu saldo: 25 pontos"), 10_000));
        JsonObject program = client.get("/v1/cliente/programa-fidelidade?idCliente=" + client.id);
        assertEquals(25, program.getAsJsonObject("situacaoCliente").get("totalPontos").getAsInt());
        // This endpoint returns an array; its first entry is the credit just requested.
        JsonObject bonus = JsonParser.parseString(client.call("GET", "/v1/cliente/status-bonus-celular/" + client.id, null))
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("19987651602", bonus.get("numeroTelefone").getAsString());
    }

    @Test
    public void exchangeBeyondTheBalanceIsRefused() throws Exception {
        ServerClient client = ServerClient.signIn(server, "19", "987651603");
        client.concludedOrder("301", "P45", 5);

        // the screen offers no confirmation for an item above the balance
        FidelityActivity fidelity = openExchange(225, 1);
        fidelity.findViewById(R.id.btn_confirm).performClick();
        // Runs whatever the click posted to the main looper, so a dialog would already be attached
        // by the time the next line checks that none is.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(dialog(fidelity, InputDialog.class));

        // and the server refuses it when asked all the same
        boolean[] refused = new boolean[1];
        // Sends the request straight through RemoteService, without the screen, to check the
        // server's own refusal.
        RemoteService.sendCodeRequest(client.id, 2, "19987651603", new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError() {
                // Only the error callback sets the flag; the single-element array lets the
                // anonymous class write to it.
                refused[0] = true;
            }
        });
        assertTrue(ServerClient.settle(() -> refused[0], 10_000));
        JsonObject program = client.get("/v1/cliente/programa-fidelidade?idCliente=" + client.id);
        // Nothing is deducted on a refusal, so the balance is still 225.
        assertEquals(225, program.getAsJsonObject("situacaoCliente").get("totalPontos").getAsInt());
    }

    /** Opens the programme from the menu, waits for the balance, and opens the exchange item at this position. */
    private static FidelityActivity openExchange(int points, int item) throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        SignedIn.clickText(menu.getWindow().getDecorView(), "Meus pontos");
        // Uses the intent the menu's "Meus pontos" row started, so FidelityActivity gets the same
        // extras it would get in use.
        FidelityActivity fidelity = Robolectric.buildActivity(FidelityActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // the exchange items come with the server's answer, as the period's kilos do (1 point a kilo here);
        // the stored balance may show before it
        assertTrue(ServerClient.settle(() -> shows(fidelity, points + " pontos")
                && shows(fidelity, points + " kg no período"), 10_000));
        fidelity.findViewById(R.id.btn_change_points).performClick();
        // Waits both for the grid to exist and for its adapter to hold more than `item` entries,
        // so position `item` is valid. For example, item 1 needs at least 2 entries.
        assertTrue(ServerClient.settle(() -> fidelity.findViewById(R.id.gridview) != null
                && ((GridView) fidelity.findViewById(R.id.gridview)).getAdapter().getCount() > item, 10_000));
        GridView grid = fidelity.findViewById(R.id.gridview);
        // Builds a fresh row view for that position from the adapter and clicks its details
        // button. The row does not need to be on screen.
        grid.getAdapter().getView(item, null, grid).findViewById(R.id.btn_details).performClick();
        // Clicking a row's details replaces the content fragment with ExchangeDetailFragment,
        // which the confirm button belongs to.
        assertTrue(ServerClient.settle(() -> fragment(fidelity) instanceof ExchangeDetailFragment, 10_000));
        return fidelity;
    }

    /**
     * All fidelity screens live in the fragment held in R.id.content; this returns null before one
     * is added.
     */
    private static Fragment fragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Returns the first child fragment of the content fragment that has the requested type and a
     * created Dialog. It returns null when there is no content fragment or no such dialog.
     */
    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        Fragment screen = fragment(activity);
        if (screen == null) return null;
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) return type.cast(f);
        }
        return null;
    }

    /** Whether a view of the activity (or of its open dialogs) shows exactly this text. */
    private static boolean shows(FragmentActivity activity, String text) {
        // Searches the activity's window first, then the window of each open dialog fragment,
        // because dialogs live in windows of their own.
        if (shows(activity.getWindow().getDecorView(), text)) return true;
        Fragment screen = fragment(activity);
        if (screen == null) return false;
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && shows(((DialogFragment) f).getDialog().getWindow().getDecorView(), text)) return true;
        }
        return false;
    }

    /**
     * A depth-first search for a visible TextView whose text is exactly equal to the given text,
     * not merely containing it. A view that is not VISIBLE hides its whole subtree.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
