/*
 * Tests the saved-address screens: listing, choosing a current address, viewing details, deleting,
 * and switching the address reminder. Guest tests write addresses straight into the app's database
 * with store and set the current one in AppConfigurationManager. Signed-in tests use
 * SignedIn.client against the local server, then copy the server's addresses into the database
 * through openList. Before each test, resetOtherHosts drops cached service clients so requests
 * reach this class's server. Screens are chained by taking each started intent and building the
 * next activity from it. dialog finds a shown dialog fragment among the activity's fragments and
 * their children.
 */
package br.com.evdelin.service.ui.address;

import static br.com.evdelin.service.SignedIn.clickText;
import static br.com.evdelin.service.SignedIn.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.SignedIn;
import br.com.evdelin.service.data.database.AppDatabase;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyDetail;
import br.com.evdelin.service.ui.main.RevendasActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

/** The saved addresses are listed, one is made current, the current one is deleted, a reminder is switched. */
@RunWith(RobolectricTestRunner.class)
public class AllAddressTest {

    /**
     * One server for the whole class, started and stopped around all its tests.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    @Before
    public void clientsForThisServer() throws Exception {
        // Runs before every test, not once, because any earlier class may have left clients built
        // for its own server.
        DeliveryAddressTest.resetOtherHosts();
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop(server);
    }

    @Test
    public void anotherSavedAddressBecomesTheCurrentOneAndTheHomeFollows() throws Exception {
        // A guest: configuration cleared and nothing signed in, so only local data is involved.
        AppConfigurationManager.clearAllConfiguration();
        ShadowLooper.idleMainLooper();
        Address home = address("Rua Barão de Jaguara", "120", "13010-001");
        Address work = address("Avenida Júlio de Mesquita", "450", "13025-320");
        // Both addresses go into the local table; the first is then made current and persisted
        // with saveAllConfiguration so the home reads it.
        store(Arrays.asList(home, work));
        AppConfigurationManager.getAppConfiguration().setAddress(home);
        AppConfigurationManager.saveAllConfiguration();

        RevendasActivity before = Robolectric.buildActivity(RevendasActivity.class).setup().get();
        assertEquals("Rua Barão de Jaguara, 120 - Centro", ((TextView) before.findViewById(R.id.tvEnderecoEntrega)).getText().toString());
        // clickText finds the button by its visible label within the decor view.
        clickText(before.getWindow().getDecorView(), "Mudar endereço");
        Intent toList = shadowOf(before).getNextStartedActivity();
        assertEquals(AllAddressActivity.class.getName(), toList.getComponent().getClassName());

        AllAddressActivity list = Robolectric.buildActivity(AllAddressActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.address_rv);
        // The rows are loaded asynchronously, so the test waits until both are bound.
        settle(() -> rows.getChildCount() == 2, 10_000);
        // The list shows each word capitalised ("De"), while the home header keeps the original
        // case, so lookups must use the list's own form.
        row(rows, "Avenida Júlio De Mesquita, 450").performClick();
        settle(() -> dialog(list) != null, 5_000);
        // The confirm button is found by its string resource text, so the lookup follows the app's
        // wording.
        clickText(dialog(list).requireView(), list.getString(R.string.string_hint_dialog_confirm));

        // Confirming opens a new home rather than returning, and that new home shows the chosen
        // address.
        Intent toHome = shadowOf(list).getNextStartedActivity();
        assertEquals(RevendasActivity.class.getName(), toHome.getComponent().getClassName());
        RevendasActivity after = Robolectric.buildActivity(RevendasActivity.class, toHome).setup().get();
        assertEquals("Avenida Júlio de Mesquita, 450 - Centro", ((TextView) after.findViewById(R.id.tvEnderecoEntrega)).getText().toString());
    }

    @Test
    public void deletingTheCurrentAddressRemovesItOnTheServerAndMakesTheOtherCurrent() throws Exception {
        // The area code and the number are passed separately.
        SignedIn client = SignedIn.client(server, "19", "987650801");
        // After this the client has two server addresses: the one from sign-in and the added one.
        addSecondAddress(client);
        AllAddressActivity list = openList(client);
        RecyclerView rows = list.findViewById(R.id.address_rv);
        // The row is identified by its description line, then its "Ver detalhes" text is clicked.
        clickText(row(rows, "Rua Barão De Jaguara, 801"), "Ver detalhes");
        Intent toShow = shadowOf(list).getNextStartedActivity();
        assertEquals(ShowPreviousAddressActivity.class.getName(), toShow.getComponent().getClassName());

        ShowPreviousAddressActivity show = Robolectric.buildActivity(ShowPreviousAddressActivity.class, toShow).setup().get();
        clickText(show.getWindow().getDecorView(), "Remover endereço");
        settle(() -> dialog(show) != null, 5_000);
        clickText(dialog(show).requireView(), show.getString(R.string.string_remove_address_yes));
        // Waits for both effects of the removal: the server list shrinks to one and the other
        // address becomes current. serverAddresses throws AssertionError rather than returning
        // false on request failures.
        settle(() -> serverAddresses(client).size() == 1
                && "Avenida Júlio de Mesquita".equals(AppConfigurationManager.getAppConfiguration().getAddress().getStreet()), 10_000);

        // The remaining address is the one added by addSecondAddress.
        assertEquals("Avenida Júlio de Mesquita", serverAddresses(client).get(0).getAsJsonObject().get("rua").getAsString());
        assertEquals("Avenida Júlio de Mesquita", AppConfigurationManager.getAppConfiguration().getAddress().getStreet());
    }

    @Test
    public void aGuestViewsItsCurrentAddressWithItsMapOpensItsEditAndDeletesIt() throws Exception {
        AppConfigurationManager.clearAllConfiguration();
        ShadowLooper.idleMainLooper();
        Address home = address("Rua Barão de Jaguara", "120", "13010-001");
        store(Arrays.asList(home, address("Avenida Júlio de Mesquita", "450", "13025-320")));
        AppConfigurationManager.getAppConfiguration().setAddress(home);
        // Unlike openList, this builds the list straight from the locally stored addresses, with
        // no server call.
        AllAddressActivity list = Robolectric.buildActivity(AllAddressActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.address_rv);
        settle(() -> rows.getChildCount() == 2, 10_000);
        // This row button opens the address details.
        row(rows, "Rua Barão De Jaguara, 120").findViewById(R.id.btn_expired_points).performClick();

        ShowPreviousAddressActivity show = Robolectric.buildActivity(ShowPreviousAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The details text is street and number, then neighbourhood, then the CEP on its own line.
        assertEquals("Rua Barão de Jaguara, 120\nCentro\nCEP: 13010-001", ((TextView) show.findViewById(R.id.tv_show_address)).getText().toString());
        // The map snapshot area is shown because the stored address has coordinates.
        assertEquals(View.VISIBLE, show.findViewById(R.id.layout_iv_snapshot_show).getVisibility());
        // Editing opens DeliveryAddressActivity and stores the shown address as the one to edit,
        // whose number is checked next.
        clickText(show.getWindow().getDecorView(), "Alterar endereço");
        assertEquals(DeliveryAddressActivity.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
        assertEquals("120", AppConfigurationManager.getAppConfiguration().getAddressToEdit().getNumber());

        show.findViewById(R.id.btn_address_delete).performClick();
        settle(() -> dialog(show) != null, 5_000);
        clickText(dialog(show).requireView(), show.getString(R.string.string_remove_address_yes));
        // Taken before the removal so the table can be read once the current address has moved.
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        settle(() -> "Avenida Júlio de Mesquita".equals(AppConfigurationManager.getAppConfiguration().getAddress().getStreet()), 10_000);

        assertEquals("Avenida Júlio de Mesquita", AppConfigurationManager.getAppConfiguration().getAddress().getStreet());
        // Filled on the database's executor thread while the test thread reads it, hence a
        // thread-safe list.
        List<Address> left = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Queries run on the database's own executor, as the app's writes do.
        database.getQueryExecutor().execute(() -> left.addAll(database.getAddressDao().getAddresses()));
        // Waits only until something is read; the size check below then requires exactly the one
        // remaining row.
        settle(() -> !left.isEmpty(), 5_000);
        assertEquals(1, left.size());
        assertEquals("450", left.get(0).getNumber());
    }

    @Test
    public void theAddressReminderIsSwitchedOffOnTheServerAndOnAgainThroughItsDetails() throws Exception {
        SignedIn client = SignedIn.client(server, "19", "987650802");
        addSecondAddress(client);
        // The id of the client's first server address, to which the reminder is attached.
        String addressId = client.get("/v1/cliente/" + client.token.getIdCliente()).getAsJsonArray("enderecos")
                .get(0).getAsJsonObject().get("idEndereco").getAsString();
        // Activates a reminder for that address on the server before the screen opens, so the
        // checkbox should start checked.
        client.put("/v1/cliente/evdelin-avisa?idCliente=" + client.token.getIdCliente(), "{\"idCliente\":" + client.token.getIdCliente()
                + ",\"idEndereco\":" + addressId + ",\"qtdePessoas\":2,\"tempoDuracaoBotija\":30,\"situacao\":\"Ativo\"}");
        AllAddressActivity list = openList(client);
        row(list.findViewById(R.id.address_rv), "Rua Barão De Jaguara, 802").findViewById(R.id.btn_expired_points).performClick();
        ShowPreviousAddressActivity show = Robolectric.buildActivity(ShowPreviousAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        CheckBox active = show.findViewById(R.id.checkbox_active);
        // The checkbox reflects the server state only after the details screen has loaded it.
        settle(active::isChecked, 10_000);
        assertTrue(active.isChecked());

        // Unchecking asks for confirmation first.
        active.performClick();
        settle(() -> dialog(show) != null, 5_000);
        clickText(dialog(show).requireView(), show.getString(R.string.string_yes));
        // After the confirmation comes a platform AlertDialog rather than a dialog fragment, so it
        // is found through ShadowDialog.
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(reasons);
        // Accepting the reason dialog sends the deactivation, awaited below on the server.
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // reminder returns null while the address has no reminder, which simply keeps the wait
        // going.
        settle(() -> "Inativo".equals(reminder(client, addressId)), 10_000);
        assertEquals("Inativo", reminder(client, addressId));
        settle(() -> !active.isChecked(), 5_000);
        // The label next to the checkbox switches to the inactive text.
        assertEquals(show.getString(R.string.string_inactive), ((TextView) show.findViewById(R.id.textView82)).getText().toString());

        // Re-checking does not reactivate the reminder directly; it opens EvdelinNotifyDetail with
        // the reminder as the "evdelinAvisa" extra.
        active.performClick();
        Intent toDetail = shadowOf(show).getNextStartedActivity();
        assertEquals(EvdelinNotifyDetail.class.getName(), toDetail.getComponent().getClassName());
        // Both ids are compared as Integer after passing through String, whatever numeric type
        // getIdEndereco returns.
        assertEquals(Integer.valueOf(addressId), Integer.valueOf(String.valueOf(
                ((br.com.evdelin.service.data.entities.release.EvdelinNotifyAddress) toDetail.getSerializableExtra("evdelinAvisa")).getIdEndereco())));
    }

    /** A second address of the client, in Campinas, on the server. */
    private static void addSecondAddress(SignedIn client) throws Exception {
        // A PUT carrying one address; the server keeps the signed-in address too, so the client
        // ends with two.
        client.put("/v1/cliente/" + client.token.getIdCliente(), "{\"enderecos\":[{\"rua\":\"Avenida Júlio de Mesquita\",\"numero\":\"450\","
                + "\"bairro\":\"Cambuí\",\"cidade\":\"Campinas\",\"siglaEstado\":\"SP\",\"cep\":\"13025-320\",\"latitude\":-22.8953,"
                + "\"longitude\":-47.0531,\"situacao\":\"1\"}]}");
    }

    /** The client's addresses stored as the sign-in leaves them, and the list opened. */
    private static AllAddressActivity openList(SignedIn client) throws Exception {
        // Server JSON is mapped onto Address with Gson, the same field names the app's model
        // reads.
        List<Address> addresses = new ArrayList<>();
        for (JsonElement e : serverAddresses(client)) addresses.add(new Gson().fromJson(e, Address.class));
        // Replaces the local table so the list shows exactly the server's addresses.
        store(addresses);
        AllAddressActivity list = Robolectric.buildActivity(AllAddressActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.address_rv);
        // Waits for one bound row per address, and asserts the count in case the wait ran out.
        settle(() -> rows.getChildCount() == addresses.size(), 10_000);
        assertEquals(addresses.size(), rows.getChildCount());
        return list;
    }

    /**
     * Checked exceptions are wrapped in AssertionError so this can be called inside settle's
     * BooleanSupplier lambdas.
     */
    private static JsonArray serverAddresses(SignedIn client) {
        try {
            return client.get("/v1/cliente/" + client.token.getIdCliente()).getAsJsonArray("enderecos");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the situacao of the reminder for that address, or null when none is listed for it.
     */
    private static String reminder(SignedIn client, String addressId) {
        try {
            for (JsonElement e : client.list("/v1/cliente/evdelin-avisa?idCliente=" + client.token.getIdCliente())) {
                // Address ids are compared as strings, matching how the caller holds them.
                if (e.getAsJsonObject().get("idEndereco").getAsString().equals(addressId)) return e.getAsJsonObject().get("situacao").getAsString();
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Delete and insert run in one transaction on the database's executor, so the table never
     * shows a mix of old and new rows.
     */
    private static void store(List<Address> addresses) throws Exception {
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.getQueryExecutor().execute(() -> database.runInTransaction(() -> {
            database.getAddressDao().deleteAll();
            database.getAddressDao().insertAll(addresses);
        }));
        // There is no completion signal for the write, so the looper is just pumped for about 300
        // ms to let it finish.
        settle(() -> false, 300);
    }

    /**
     * Every address gets the same neighbourhood, city, state and coordinates; only street, number
     * and CEP differ.
     */
    private static Address address(String street, String number, String cep) {
        Address a = new Address();
        a.setStreet(street);
        a.setNumber(number);
        a.setNeighborhood("Centro");
        a.setCity("Campinas");
        a.setStateUF("SP");
        a.setPostalCode(cep);
        a.setLatitude(-22.9);
        a.setLongitude(-47.06);
        return a;
    }

    /** The list row whose first line reads so. */
    private static View row(RecyclerView rows, String description) {
        // Only rows currently bound as children are searched, so an off-screen row is not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (description.equals(((TextView) row.findViewById(R.id.tv_address_description)).getText().toString())) return row;
        }
        // Fails the test at once, unlike DeliveryAddressTest.row, which returns null for polling.
        throw new AssertionError("no row " + description);
    }

    /** The confirm dialog showing over the activity or its fragments, or null. */
    private static DialogFragment dialog(FragmentActivity activity) {
        // Starts from the activity's own fragments; find descends into nested ones.
        return find(activity.getSupportFragmentManager().getFragments());
    }

    private static DialogFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            // A dialog fragment only counts once its view exists, so one being added is not yet
            // returned and settle keeps waiting.
            if (f instanceof DialogFragment && f.getView() != null) return (DialogFragment) f;
            // Depth-first into the children of added fragments only; the first match wins.
            DialogFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
