/*
 * Robolectric tests that drive the resellers' home and search screens against a stub server
 * started once for the class. Before each test, Remote Config is fetched and the main looper idled
 * so the backend address is in place, then ResaleScreens.signIn seeds the stored configuration
 * with the Campinas client. Each test builds an activity, waits with settle until the list or view
 * it checks is filled, then reads cards by binding them through the adapter or by looking up
 * visible text. The uncovered-address tests rewrite the stored address first, and the
 * paused-service test changes a server Remote Config key and puts it back in a finally block.
 */
package br.com.evdelin.service.ui.main;

import static br.com.evdelin.service.ui.main.ResaleScreens.names;
import static br.com.evdelin.service.ui.main.ResaleScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.main.search.SearchRevendasActivity;
import br.com.evdelin.service.ui.maisinfo.PhonesActivity;
import br.com.evdelin.service.ui.safekitchen.SafeKitchenActivity;


import java.util.Arrays;

import com.google.gson.JsonParser;

import s1.SortType;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/** The resellers' home lists the address's resellers, or the map's places where none delivers; a push route; search by name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class RevendasHomeTest {

    /**
     * Compared with what names() reads from tvNomeRevenda, so the spelling and accents must match
     * the seeded server data exactly.
     */
    private static final String CENTRAL = "Gás Central Campinas";
    private static final String CAMBUI = "Cambuí Gás";

    /**
     * Shared by every test of the class; any state a test changes on it (Remote Config,
     * favourites) is seen by the tests that run after it.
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
        // the backend address (url_backend) comes from Remote Config; fetched here, where the test's main looper stands
        RemoteConfigManager.getInstance().fetchRemoteConfig();
        // Runs what the fetch left on the main looper, so the value is in place before any
        // activity of the test is built.
        ShadowLooper.idleMainLooper();
        // signIn clears the whole configuration first, so each test starts from the same client
        // even after another test changed its address or sort choice.
        ResaleScreens.signIn(server);
    }

    @Test
    public void homeListsTheResellersOfTheAddress() throws Exception {
        RevendasActivity home = Robolectric.buildActivity(RevendasActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rcviewRevendas);
        // names() binds every item, also those off screen, so two names means the adapter holds
        // both resellers; settle gives up silently after 15 s, leaving the assertEquals below to
        // fail.
        settle(() -> names(list).size() == 2, 15_000);

        // Campinas' delivering resellers, cheapest 13 kg first; the client's blocked one is left out
        assertEquals(Arrays.asList(CAMBUI, CENTRAL), names(list));
        // Central's card shows its rating (reviews 5 and 4) as the number it is
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder bound at position 1 reads Central's card whether or not the list has laid
        // it out.
        RecyclerView.ViewHolder central = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(central, 1);
        // The shown text is the mean of the two reviews, (5 + 4) / 2 = 4.5, compared as exact
        // text.
        assertEquals("4.5", ((TextView) central.itemView.findViewById(R.id.tvSatisfacao)).getText().toString());
        // Cambuí's card: its delivery time, and its WhatsApp link opened as it comes
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        // The card comes from an attached holder, which exists only because position 0 is laid out
        // inside the 1200dp-high screen set by @Config.
        assertEquals("35-60 min", ((TextView) card.findViewById(R.id.tvTempoEntrega)).getText().toString());
        // it sells no 5 kg or 10 kg cylinder: its card says so in their price rows
        assertNotNull(ResaleScreens.withText(card, "Indisponível"));
        card.findViewById(R.id.btnPedidoMhatsApp).performClick();
        // getNextStartedActivity takes the first intent started by the click and removes it from
        // the queue, so it can be read only once.
        assertEquals("https://wa.me/551932000102", shadowOf(home).getNextStartedActivity().getData().toString());
    }

    @Test
    public void theSortPopupReordersTheList() throws Exception {
        RevendasActivity home = Robolectric.buildActivity(RevendasActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rcviewRevendas);
        settle(() -> names(list).size() == 2, 15_000);

        // sortBy returns the popup so its closing can be checked after the list has reordered.
        PopupWindow popup = sortBy(home, R.string.sort_fastest);
        // The list already holds two names, so get(0) cannot go out of range while waiting for the
        // reorder.
        settle(() -> names(list).get(0).equals(CENTRAL), 15_000);

        // Central delivers from 25 minutes, Cambuí from 35; the choice is kept and the popup closes
        assertEquals(Arrays.asList(CENTRAL, CAMBUI), names(list));
        // The choice is kept in the app's configuration.
        assertEquals(SortType.FASTEST, AppConfigurationManager.getAppConfiguration().getSortType());
        assertFalse(popup.isShowing());

        // by the 8 kg price: only Cambuí sells it, Central's card lists it without a price
        sortBy(home, R.string.sort_better_price_eight_kg);
        // Cambuí comes back to the top because it is the only one with an 8 kg price.
        settle(() -> names(list).get(0).equals(CAMBUI), 15_000);
        assertEquals(Arrays.asList(CAMBUI, CENTRAL), names(list));
    }

    @Test
    public void thePickupTabListsThePickupResellers() throws Exception {
        RevendasActivity home = Robolectric.buildActivity(RevendasActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rcviewRevendas);
        RecyclerView options = home.findViewById(R.id.rvDeliverOption);
        // the options come from the server's configuration, retried every 2 s until they are there
        settle(() -> names(list).size() == 2 && options.getChildCount() == 2, 20_000);

        // The loop keeps the last option row holding a visible "Retirada"; withText skips views
        // that are not VISIBLE.
        View pickup = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            if (ResaleScreens.withText(options.getChildAt(i), "Retirada") != null) pickup = options.getChildAt(i);
        }
        assertNotNull(pickup);
        pickup.performClick();
        // Waiting for exactly one name marks the end of the reload after the tab click.
        settle(() -> names(list).size() == 1, 15_000);

        // Cambuí delivers only; Guanabara is blocked by the client
        assertEquals(Collections.singletonList(CENTRAL), names(list));
    }

    @Test
    public void thePausedServiceShowsItsMessageInsteadOfTheList() throws Exception {
        // The server's Remote Config is shared by the class, so this test must set it back before
        // it ends.
        server.otherHosts().setRemoteConfig("lista_revenda_inativo",
                JsonParser.parseString("{\"status\": true, \"text\": \"Serviço pausado\", \"prazoEstimado\": \"Volta às 18h\"}"));
        RemoteConfigManager.getInstance().fetchRemoteConfig();
        // The activity built next reads the flag when it is created, so the fetch must have landed
        // first.
        settle(() -> RemoteConfigManager.getInstance().getListaRevendaInativo().isStatus(), 15_000);
        try {
            RevendasActivity home = Robolectric.buildActivity(RevendasActivity.class).setup().get();
            // The message is the "text" and "prazoEstimado" values on two lines, matched as one
            // TextView's text.
            settle(() -> ResaleScreens.withText(home.getWindow().getDecorView(), "Serviço pausado\nVolta às 18h") != null, 15_000);

            // Checked again because settle does not fail when its time runs out.
            assertNotNull(ResaleScreens.withText(home.getWindow().getDecorView(), "Serviço pausado\nVolta às 18h"));
        } finally {
            // Restored in finally so the flag is off for later tests even when the assertion above
            // fails.
            server.otherHosts().setRemoteConfig("lista_revenda_inativo",
                    JsonParser.parseString("{\"status\": false, \"text\": \"\", \"prazoEstimado\": \"\"}"));
            RemoteConfigManager.getInstance().fetchRemoteConfig();
            settle(() -> !RemoteConfigManager.getInstance().getListaRevendaInativo().isStatus(), 15_000);
        }
    }

    @Test
    public void aPlaceNearAnUncoveredAddressShowsItsPhone() throws Exception {
        // In Uberlândia no partner delivers; the home lists the map's places
        uncoveredAddress();
        RevendasActivity home = Robolectric.buildActivity(RevendasActivity.class).setup().get();
        RecyclerView places = home.findViewById(R.id.rcviewRevendasPlace);
        // Waits until at least one place row is attached, since getChildAt(0) below reads a
        // laid-out row.
        settle(() -> places.getChildCount() > 0, 15_000);

        places.getChildAt(0).findViewById(R.id.btnPlacesCallRevenda).performClick();
        // A one-element array lets the lambda keep the intent it took: each getNextStartedActivity
        // call removes what it returns, so a second call would find nothing.
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null, 15_000);
        assertEquals(PhonesActivity.class.getName(), next[0].getComponent().getClassName());
        // Built with the started intent so the phones screen gets what the place row passed to it.
        RecyclerView phones = Robolectric.buildActivity(PhonesActivity.class, next[0]).setup().get().findViewById(R.id.rvPhones);
        settle(() -> phones.getChildCount() > 0, 5_000);
        assertEquals("34 3200-0001", ((TextView) phones.getChildAt(0).findViewById(R.id.tvPhone)).getText().toString());
    }

    @Test
    public void safeKitchenPushOpensItsScreen() {
        // The "type" extra set to "cozinhasegura" is what routes the home to the safe-kitchen
        // screen.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), RevendasActivity.class).putExtra("type", "cozinhasegura");
        RevendasActivity home = Robolectric.buildActivity(RevendasActivity.class, push).setup().get();

        // The start happens during setup(), so the intent is already queued without any settle.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SafeKitchenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void searchFindsAResellerByName() throws Exception {
        SearchRevendasActivity search = Robolectric.buildActivity(SearchRevendasActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.editTextSearch)).setText("cambu");
        RecyclerView list = search.findViewById(R.id.rcviewRevendas);
        settle(() -> !names(list).isEmpty(), 15_000);

        assertEquals(Collections.singletonList(CAMBUI), names(list));
    }

    @Test
    public void searchWhereNoResellerDeliversSaysNothingWasFound() throws Exception {
        // Set before the search screen is built so it searches for the uncovered address.
        uncoveredAddress();
        SearchRevendasActivity search = Robolectric.buildActivity(SearchRevendasActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.editTextSearch)).setText("gás");
        TextView message = search.findViewById(R.id.buscaRevendaVariza);
        settle(() -> message.getText().length() > 0, 15_000);

        // Compared with the string resource, so the test follows the resource text and not a
        // literal.
        assertEquals(search.getString(R.string.buscaRevendaVarizaRetiradaEntrega), message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
    }

    /**
     * Changes the configuration's own address object in place and sets it back; the next test's
     * signIn clears it.
     */
    private static void uncoveredAddress() {
        Address address = AppConfigurationManager.getAppConfiguration().getAddress();
        address.setCity("Uberlândia");
        address.setStateUF("MG");
        address.setIdCidadeAtendimento(4);
        address.setAddressNotCovered(true);
        AppConfigurationManager.getAppConfiguration().setAddress(address);
    }

    /** Opens the home's sort popup and chooses the row of this label; the popup is handed back. */
    private static PopupWindow sortBy(RevendasActivity home, int label) {
        // The click only posts the popup; idling the looper shows it before it is looked up.
        home.findViewById(R.id.btnFilter).performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) ResaleScreens.withText(popup.getContentView(), home.getString(label)).getParent()).performClick();
        return popup;
    }
}
