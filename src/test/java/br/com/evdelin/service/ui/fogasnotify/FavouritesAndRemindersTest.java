/*
 * Tests the favourite and blocked reseller list and the gas-running-out reminders against a stub
 * server, by signing in, opening screens from the menu or from intents, clicking through them and
 * reading the results back from the server. Screens reached from another activity come from that
 * activity's next started intent, through next and openFromMenu. Views that load asynchronously
 * are awaited with settle, either through the shows supplier or through row. Confirmation dialogs
 * are answered through the latest shown dialog after the main looper has run.
 */
package br.com.evdelin.service.ui.fogasnotify;

import static br.com.evdelin.service.SignedIn.clickText;
import static br.com.evdelin.service.SignedIn.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.SignedIn;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.favandblocked.FavAndBlockedActivity;
import br.com.evdelin.service.ui.maisinfo.MaisInfoActivity;
import br.com.evdelin.service.ui.menu.MenuActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Favourite and blocked resellers; reminders before the gas runs out. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesAndRemindersTest {

    /**
     * Shared by all tests, from the first to the last.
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
        // Runs whatever is already queued on the main looper before each test starts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aFavouriteIsListedFromTheMenuAndRemoved() throws Exception {
        SignedIn maria = SignedIn.client(server, "19", "987650001");
        Activity list = openFromMenu("Revendas Favoritas e Bloqueadas", FavAndBlockedActivity.class);
        // shows returns a supplier, so settle can check the list again until the first name loads.
        // The assertions below then read the loaded state.
        settle(shows(list, "Gás Central Campinas"), 10_000);
        assertTrue(shows(list, "Gás Central Campinas").getAsBoolean());
        assertFalse(shows(list, "Guanabara Gás").getAsBoolean());

        // Removing a favourite asks for confirmation, and only the "confirmar" answer removes it.
        list.findViewById(R.id.buttonFav).performClick();
        answer("confirmar");
        // noItems appears once the last favourite is gone.
        settle(() -> list.findViewById(R.id.noItems).getVisibility() == View.VISIBLE, 10_000);

        assertEquals(View.VISIBLE, list.findViewById(R.id.noItems).getVisibility());
        // The blocked reseller remains, so the server still returns exactly one entry, with the
        // status "Bloqueado".
        JsonArray left = maria.list("/v1/cliente/revenda-favorita?idCliente=5001");
        assertEquals(1, left.size());
        assertEquals("Bloqueado", left.get(0).getAsJsonObject().get("situacao").getAsString());
    }

    @Test
    public void theBlockedLinkOpensTheBlockedTabAndItsDetails() throws Exception {
        SignedIn.client(server, "19", "987650001");
        // The "type" extra set to "bloqueadas" opens the screen on its blocked tab, where the
        // favourite is not listed.
        Intent link = new Intent().putExtra("type", "bloqueadas");
        Activity list = Robolectric.buildActivity(FavAndBlockedActivity.class, link).setup().get();
        settle(shows(list, "Guanabara Gás"), 10_000);
        assertFalse(shows(list, "Gás Central Campinas").getAsBoolean());

        ((RecyclerView) list.findViewById(R.id.resaleList)).getChildAt(0).findViewById(R.id.maisInfo).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(MaisInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("103", details.getStringExtra("resaleCode"));
    }

    @Test
    public void aReminderIsSetForTheAddressFromTheMenu() throws Exception {
        SignedIn client = SignedIn.client(server, "19", "987651601");
        Activity notify = openFromMenu("Fogás Avisa", EvdelinNotifyActivity.class);
        notify.findViewById(R.id.adressButton).performClick();
        // The address list loads after the click, so the looper is run before waiting for the
        // first row.
        ShadowLooper.idleMainLooper();
        settle(() -> row(notify) != null, 10_000);
        // No reminder exists yet for this client, so the row shows it as inactive.
        assertEquals("desativado", ((TextView) row(notify).findViewById(R.id.textActive)).getText().toString());

        row(notify).findViewById(R.id.content).performClick();
        Activity detail = next(notify, EvdelinNotifyDetail.class);
        // These choices are stored as 60 for tempoDuracaoBotija and 3 for qtdePessoas, as the
        // assertions at the end check.
        detail.findViewById(R.id.btn_meses_botija_02).performClick();
        detail.findViewById(R.id.btn_quantas_pessoas_03).performClick();
        detail.findViewById(R.id.buttonSend2).performClick();
        JsonObject[] reminder = new JsonObject[1];
        // The array keeps the last object fetched, so the assertions read the same reminder the
        // condition saw as "Ativo".
        settle(() -> "Ativo".equals((reminder[0] = reminder(client)).get("situacao").getAsString()), 10_000);

        assertEquals(60, reminder[0].get("tempoDuracaoBotija").getAsInt());
        assertEquals(3, reminder[0].get("qtdePessoas").getAsInt());
    }

    @Test
    public void aReminderSavedWithTheMonthsOnlyIsListedAsActive() throws Exception {
        SignedIn client = SignedIn.client(server, "19", "987651603");
        Activity notify = Robolectric.buildActivity(EvdelinNotifyActivity.class).setup().get();
        notify.findViewById(R.id.adressButton).performClick();
        settle(() -> row(notify) != null, 10_000);
        row(notify).findViewById(R.id.content).performClick();
        Activity detail = next(notify, EvdelinNotifyDetail.class);
        // Only the months are chosen here. The reminder must be saved and listed as active without
        // a number of people.
        detail.findViewById(R.id.btn_meses_botija_02).performClick();
        detail.findViewById(R.id.buttonSend2).performClick();
        settle(() -> "Ativo".equals(reminder(client).get("situacao").getAsString()), 10_000);

        // A new activity reloads the list from the server, so its label reflects the saved
        // reminder.
        Activity again = Robolectric.buildActivity(EvdelinNotifyActivity.class).setup().get();
        again.findViewById(R.id.adressButton).performClick();
        settle(() -> row(again) != null, 10_000);
        assertEquals("ativado", ((TextView) row(again).findViewById(R.id.textActive)).getText().toString());
    }

    @Test
    public void aReminderIsStoppedWithItsReasonOrFromItsMessage() throws Exception {
        SignedIn client = SignedIn.client(server, "19", "987651602");
        String address = client.user.getAsJsonArray("enderecos").get(0).getAsJsonObject().get("idEndereco").getAsString();
        // Seeds an active reminder for the client's first address directly on the server, with 2
        // people and 30 for tempoDuracaoBotija.
        String body = "{\"idCliente\":" + client.token.getIdCliente() + ",\"idEndereco\":" + address
                + ",\"qtdePessoas\":2,\"tempoDuracaoBotija\":30,\"situacao\":\"Ativo\"}";
        client.put("/v1/cliente/evdelin-avisa?idCliente=" + client.token.getIdCliente(), body);

        Activity notify = Robolectric.buildActivity(EvdelinNotifyActivity.class).setup().get();
        notify.findViewById(R.id.adressButton).performClick();
        settle(() -> row(notify) != null, 10_000);
        assertEquals("ativado", ((TextView) row(notify).findViewById(R.id.textActive)).getText().toString());
        row(notify).findViewById(R.id.content).performClick();
        // Clicking an active row asks whether to stop it. "Sim" then opens a second dialog for the
        // reason.
        answer("Sim");
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(reasons);
        // The reason dialog's positive button is stored as the motivo "Depois" and makes the
        // reminder "Inativo".
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> "Inativo".equals(reminder(client).get("situacao").getAsString()), 10_000);
        assertEquals("Depois", reminder(client).get("motivo").getAsString());

        // The same body makes the reminder active again, and the id read back lets the screen open
        // as it does from a reminder message.
        client.put("/v1/cliente/evdelin-avisa?idCliente=" + client.token.getIdCliente(), body);
        String id = reminder(client).get("idEvdelinAvisa").getAsString();
        // Given the idEvdelinAvisa extra, the screen shows that reminder's address, and its
        // postpone button finishes the screen after setting the reminder to "Inativo".
        Activity out = Robolectric.buildActivity(EvdelinNotifyActivity.class, new Intent().putExtra("idEvdelinAvisa", id)).setup().get();
        settle(() -> ((TextView) out.findViewById(R.id.textAddressEvdelin)).getText().length() > 0, 10_000);
        assertEquals("Rua Barão de Jaguara,  602", ((TextView) out.findViewById(R.id.textAddressEvdelin)).getText().toString());
        out.findViewById(R.id.postponeButton).performClick();
        settle(out::isFinishing, 10_000);
        assertEquals("Inativo", reminder(client).get("situacao").getAsString());
    }

    /**
     * Returns the client's first reminder. Checked exceptions become an AssertionError so that
     * this can be called inside settle's lambdas.
     */
    private static JsonObject reminder(SignedIn client) {
        try {
            return client.list("/v1/cliente/evdelin-avisa?idCliente=" + client.token.getIdCliente()).get(0).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns a supplier rather than a boolean, so each call to settle searches the window again.
     */
    private static BooleanSupplier shows(Activity activity, String text) {
        return () -> SignedIn.find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The first row of the reminders' address list. */
    private static View row(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvNotifyAddress);
        // Null while the list is not yet inflated or has no laid-out row.
        return list == null ? null : list.getChildAt(0);
    }

    /** Clicks the button of that text on the confirm dialog that is showing. */
    private static void answer(String button) {
        // Running the looper first makes sure the dialog is shown before the latest one is read.
        ShadowLooper.idleMainLooper();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    /** Opens the menu, clicks the row that shows the text and starts the activity the row asked for. */
    private static Activity openFromMenu(String row, Class<? extends Activity> expected) throws InterruptedException {
        // visible() attaches the menu's window, and the looper is run before the click.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        clickText(menu.getWindow().getDecorView(), row);
        // peek leaves the intent queued, so next can still take it.
        settle(() -> shadowOf(menu).peekNextStartedActivity() != null, 5_000);
        return next(menu, expected);
    }

    /**
     * Unlike a waiting search, this takes only the very next started intent, asserts it is for the
     * expected class, and starts that activity visible.
     */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
