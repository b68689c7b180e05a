/*
 * Tests finding a delivery address: by CEP, by city and street, and by GPS or network location.
 * They also cover completing the address and, for a signed-in client, saving it on the server.
 * Each test clears configuration and rebuilds RemoteService.api. startServer also drops cached
 * maps and CEP clients so they target this class's server. next waits for a started intent that
 * names a component, and dialog waits for a showing dialog fragment. settle advances the main
 * looper's clock 100 ms at a time, so delayed tasks run as well as request callbacks.
 */
package br.com.evdelin.service.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.SignedIn;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.city.ChooseCityActivity;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.map.MapsActivity;
import br.com.evdelin.service.util.IntentExtras;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A delivery address is found (by CEP), pinned on the map, completed and saved; an uncovered one is told so. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressTest {

    /**
     * Shared by all tests in the class; resetOtherHosts also serves AllAddressTest.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
        // Done after the server starts so the first test already builds clients that reach it.
        resetOtherHosts();
    }

    /** Services built by an earlier test class still point at that class's server. */
    static void resetOtherHosts() throws Exception {
        // The field is read through reflection and set to null on the class itself, since it is
        // static.
        java.lang.reflect.Field maps = RetrofitClient.class.getDeclaredField("mapsService");
        // Needed because the field is not public.
        maps.setAccessible(true);
        maps.set(null, null);
        // The CEP lookup client keeps its own instance, cleared through its public method.
        com.evdelin.autocep.rest.AutoCepAPIClient.clearInstance();
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop(server);
    }

    @Before
    public void newUser() {
        AppConfigurationManager.clearAllConfiguration();
        // built here, where the test's main looper runs the callbacks
        br.com.evdelin.service.manager.RemoteService.api = RetrofitClient.getService();
        // Runs anything posted to the main thread by the clear before the screen is built.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void newUserRegistersAnAddressByCepAndReachesTheHome() throws Exception {
        DeliveryAddressActivity delivery = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        // Advances the clock by one second so the screen's delayed start-up work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SignedIn.clickText(delivery.getWindow().getDecorView(), "Buscar por rua ou CEP");
        ShadowLooper.idleMainLooper();

        // The CEP is entered in two parts: "13025" and "320" become the "13025-320" checked at the
        // end, with "450" as the house number.
        SignedIn.clickText(delivery.getWindow().getDecorView(), "Buscar pelo CEP");
        ((EditText) delivery.findViewById(R.id.et_postal_code_start)).setText("13025");
        ((EditText) delivery.findViewById(R.id.et_postal_code_end)).setText("320");
        ((EditText) delivery.findViewById(R.id.et_postal_code_number)).setText("450");
        SignedIn.clickText(delivery.getWindow().getDecorView(), "Buscar CEP");
        // Waits for the map to open once the CEP lookup has answered.
        Intent toMap = next(delivery);
        assertEquals(MapsActivity.class.getName(), toMap.getComponent().getClassName());

        MapsActivity map = Robolectric.buildActivity(MapsActivity.class, toMap).setup().get();
        // The false condition just pumps the looper for 500 ms so the map's own requests finish
        // before confirming.
        settle(() -> false, 500);
        SignedIn.clickText(map.getWindow().getDecorView(), "Confirmar");
        DialogFragment number = dialog(map);
        // The house-number dialog is prefilled with the number typed on the CEP search.
        assertEquals("450", ((EditText) number.getDialog().findViewById(R.id.et_house)).getText().toString());
        number.getDialog().findViewById(R.id.number_dialog_confirm).performClick();
        Intent toComplement = next(map);
        assertEquals(AddressActivity.class.getName(), toComplement.getComponent().getClassName());

        AddressActivity complement = Robolectric.buildActivity(AddressActivity.class, toComplement).setup().get();
        ShadowLooper.idleMainLooper();
        // Choices are clicked by their visible labels.
        SignedIn.clickText(complement.getWindow().getDecorView(), "Informar complemento");
        ((EditText) complement.findViewById(R.id.et_receiver_name)).setText("Ana");
        ((EditText) complement.findViewById(R.id.et_complement)).setText("Fundos");
        SignedIn.clickText(complement.getWindow().getDecorView(), "Casa");
        SignedIn.clickText(complement.getWindow().getDecorView(), "Rua");
        // Enabled only once receiver, complement, place and access have all been given.
        assertTrue(complement.findViewById(R.id.btn_confirm_address).isEnabled());
        complement.findViewById(R.id.btn_confirm_address).performClick();
        // Confirming goes to the home, and the address is stored as current, as checked next.
        Intent toHome = next(complement);
        assertEquals(RevendasActivity.class.getName(), toHome.getComponent().getClassName());

        Address saved = AppConfigurationManager.getAppConfiguration().getAddress();
        assertEquals("Avenida Júlio de Mesquita", saved.getStreet());
        assertEquals("450", saved.getNumber());
        assertEquals("13025-320", saved.getPostalCode());
        assertEquals("Fundos", saved.getComplement());
    }

    @Test
    public void newUserPicksACityThenFindsTheAddressByStreet() throws Exception {
        // The controller is kept so the screen can be paused and resumed after the city is chosen.
        ActivityController<DeliveryAddressActivity> controller = Robolectric.buildActivity(DeliveryAddressActivity.class).setup();
        DeliveryAddressActivity delivery = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        delivery.findViewById(R.id.btnBuscarPorRuaCep).performClick();
        ShadowLooper.idleMainLooper();
        // The street field stays disabled until a city has been chosen.
        assertFalse("no city yet", delivery.findViewById(R.id.et_street).isEnabled());

        delivery.findViewById(R.id.select_state).performClick();
        Intent toCities = next(delivery);
        assertEquals(ChooseCityActivity.class.getName(), toCities.getComponent().getClassName());
        ChooseCityActivity choose = Robolectric.buildActivity(ChooseCityActivity.class, toCities).setup().get();
        RecyclerView states = choose.findViewById(R.id.rv_states);
        // States are loaded from the server; row returns null until the entry is bound, which
        // keeps the wait going.
        settle(() -> row(states, "São Paulo") != null, 10_000);
        row(states, "São Paulo").performClick();
        RecyclerView cities = choose.findViewById(R.id.rv_cities);
        // Choosing a state loads its cities into the second list.
        settle(() -> row(cities, "Campinas") != null, 10_000);
        row(cities, "Campinas").performClick();
        choose.findViewById(R.id.btn_city_selected).performClick();
        // The screen reads the chosen city back when it resumes, which enables the street field.
        controller.pause().resume();
        assertTrue(delivery.findViewById(R.id.et_street).isEnabled());
        android.widget.AutoCompleteTextView neighborhood = delivery.findViewById(R.id.et_neighborhood);
        // the city's neighbourhoods (get-bairro) are offered
        settle(() -> neighborhood.getAdapter() != null && neighborhood.getAdapter().getCount() == 3, 10_000);
        // Three neighbourhood suggestions are expected, with this one at index 1.
        assertEquals("Cambuí", neighborhood.getAdapter().getItem(1));

        neighborhood.setText("Centro");
        ((EditText) delivery.findViewById(R.id.et_street)).setText("Rua Barão de Jaguara");
        ((EditText) delivery.findViewById(R.id.et_house)).setText("120");
        delivery.findViewById(R.id.btn_search_street).performClick();
        Intent toMap = next(delivery);
        assertEquals(MapsActivity.class.getName(), toMap.getComponent().getClassName());
        // The address found is handed to the map as a Serializable extra. Its street comes back
        // without the street-type prefix typed by the user.
        Address found = (Address) toMap.getSerializableExtra(IntentExtras.EXTRA_ADDRESS);
        assertEquals("Barão de Jaguara", found.getStreet());
        assertEquals("Campinas", found.getCity());
        // Latitude is checked to within 0.01 degrees.
        assertEquals(-22.9050, found.getLatitude(), 0.01);
    }

    @Test
    public void signedInClientsAddressIsAlsoSavedOnTheServer() throws Exception {
        // A signed-in client, so the confirmed address is also sent to the server.
        SignedIn client = SignedIn.client(server, "19", "988887777");
        Address address = new Address("Cambuí", "13025-320", "Campinas", null, -22.896, -47.052, "450", "Avenida Júlio de Mesquita", "SP");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra(IntentExtras.EXTRA_ADDRESS, address);
        AddressActivity complement = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        // Opens the complement fields, which start hidden.
        complement.findViewById(R.id.bt_inform_complement).performClick();
        ((EditText) complement.findViewById(R.id.et_receiver_name)).setText("Ana");
        ((EditText) complement.findViewById(R.id.et_complement)).setText("Fundos");
        complement.findViewById(R.id.tv_house).performClick();
        complement.findViewById(R.id.tv_street).performClick();
        complement.findViewById(R.id.btn_confirm_address).performClick();

        assertEquals(RevendasActivity.class.getName(), next(complement).getComponent().getClassName());
        // The client now has two server addresses: the one from sign-in first, then the added one.
        com.google.gson.JsonArray saved = client.get("/v1/cliente/" + client.token.getIdCliente()).getAsJsonArray("enderecos");
        assertEquals(2, saved.size());
        com.google.gson.JsonObject added = saved.get(1).getAsJsonObject();
        assertEquals("Avenida Júlio de Mesquita", added.get("rua").getAsString());
        assertEquals("Fundos", added.get("complemento").getAsString());
        // The added address is linked to a service city, read here as idCidadeAtendimento.
        assertEquals(1, added.get("idCidadeAtendimento").getAsInt());
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Both the state and the city lists bind their names to tv_state_name, so one helper
            // serves both.
            if (name.equals(((TextView) child.findViewById(R.id.tv_state_name)).getText().toString())) return child;
        }
        // Null rather than failing, so callers can poll with it.
        return null;
    }

    @Test
    public void unknownCepIsToldNotFound() throws Exception {
        DeliveryAddressActivity delivery = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        delivery.findViewById(R.id.btnBuscarPorRuaCep).performClick();
        ShadowLooper.idleMainLooper();

        ((EditText) delivery.findViewById(R.id.et_postal_code_start)).setText("99999");
        ((EditText) delivery.findViewById(R.id.et_postal_code_end)).setText("999");
        ((EditText) delivery.findViewById(R.id.et_postal_code_number)).setText("10");
        delivery.findViewById(R.id.btn_search_postal_code).performClick();

        // The not-found message arrives in a dialog fragment once the lookup answers.
        DialogFragment notFound = dialog(delivery);
        assertEquals(delivery.getString(R.string.string_address_not_found_body_postal_code),
                ((TextView) notFound.getDialog().findViewById(R.id.generic_dialog_body)).getText().toString());
    }

    @Test
    public void gpsAddressOutsideCoverageIsToldSoWithTheResellersNearIt() throws Exception {
        // GPS with both fine and coarse location granted.
        DeliveryAddressActivity delivery = fixInRibeiraoPreto(LocationManager.GPS_PROVIDER,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Accepts the address detected from the location, which then asks for the house number.
        delivery.findViewById(R.id.btnEnderecoEntregaSim).performClick();
        DialogFragment number = dialog(delivery);
        ((EditText) number.getDialog().findViewById(R.id.et_house)).setText("15");
        number.getDialog().findViewById(R.id.number_dialog_confirm).performClick();
        // The location lies outside coverage, so the not-covered screen opens instead of the map.
        Intent toNotCovered = next(delivery);
        assertEquals(AddressNotCoveredActivity.class.getName(), toNotCovered.getComponent().getClassName());

        AddressNotCoveredActivity notCovered;
        // the server answers only after the screen's first frame has built its menu, as on a device
        synchronized (server) {
            notCovered = Robolectric.buildActivity(AddressNotCoveredActivity.class, toNotCovered).setup().get();
            // The 100 ms of idling happens while still holding the lock, so the screen's first
            // frame is done before the server may answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        TextView count = notCovered.findViewById(R.id.txvAddressNotCoveredQtd);
        // The reseller count appears once the answer arrives.
        settle(() -> count.getText().length() > 0, 10_000);
        // The resource is formatted with a count of 1.
        assertEquals(notCovered.getString(R.string.cobertura_evdelin_qtd_revendas, 1), count.getText().toString());
        // SignedIn.find returns the view showing that text, or null.
        assertNotNull(SignedIn.find(notCovered.getWindow().getDecorView(), "Ver revendas"));
    }

    @Test
    public void withOnlyTheApproximateLocationGrantedTheAddressIsStillFound() throws Exception {
        // Only coarse location with the network provider; the checks inside fixInRibeiraoPreto are
        // the whole test.
        fixInRibeiraoPreto(LocationManager.NETWORK_PROVIDER, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * The delivery screen with the given grants gets a fix in Ribeirão Preto, a city the service does not
     * serve, from the given provider, and shows the street found there.
     */
    private static DeliveryAddressActivity fixInRibeiraoPreto(String provider, String... granted) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the listed permissions are granted, so a test can leave fine location out.
        shadowOf(app).grantPermissions(granted);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // GPS is always enabled, and so is the given provider; when it is GPS, the second call
        // repeats the first.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(provider, true);
        DeliveryAddressActivity delivery = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        // Gives the screen a second to start listening for locations before one is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Location fix = new Location(provider);
        fix.setLatitude(-21.1779);
        fix.setLongitude(-47.8102);
        // simulateLocation hands the reading to the listeners registered on that location manager.
        shadowOf(locationManager).simulateLocation(fix);
        TextView found = delivery.findViewById(R.id.txvGpsAddress);
        // Waits until the text is both visible and filled, which happens after the reverse lookup
        // answers.
        settle(() -> found.isShown() && found.getText().length() > 0, 10_000);
        assertTrue(found.getText().toString().contains("General Osório"));
        return delivery;
    }

    @Test
    public void complementNeedsReceiverComplementPlaceAndAccess() {
        // The address carries only street, number and neighbourhood; the complement screen needs
        // nothing more to validate.
        Address address = new Address();
        address.setStreet("Rua Barão de Jaguara");
        address.setNumber("120");
        address.setNeighborhood("Centro");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra(IntentExtras.EXTRA_ADDRESS, address);
        AddressActivity complement = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        View confirm = complement.findViewById(R.id.btn_confirm_address);
        // Opens the complement fields before they are filled.
        complement.findViewById(R.id.bt_inform_complement).performClick();

        ((EditText) complement.findViewById(R.id.et_receiver_name)).setText("Ana");
        complement.findViewById(R.id.tv_building).performClick();
        complement.findViewById(R.id.tv_condominium).performClick();
        // Receiver, place and access alone are not enough without a complement.
        assertFalse("no complement", confirm.isEnabled());
        ((EditText) complement.findViewById(R.id.et_complement)).setText("Portaria 2");
        // Choosing a building also requires apartment and block.
        assertFalse("a building without apartment and block", confirm.isEnabled());
        ((EditText) complement.findViewById(R.id.et_complement_ap)).setText("31");
        ((EditText) complement.findViewById(R.id.et_complement_bloco)).setText("B");
        // All required fields are now set.
        assertTrue(confirm.isEnabled());
        ((EditText) complement.findViewById(R.id.et_receiver_name)).setText("");
        // Validation runs on each text change, so clearing the receiver disables the button again.
        assertFalse("no receiver", confirm.isEnabled());
    }

    private static DialogFragment dialog(FragmentActivity activity) throws InterruptedException {
        DialogFragment[] found = new DialogFragment[1];
        // The lambda stores each attempt in found[0] and polls for up to 10 seconds.
        settle(() -> (found[0] = findDialog(activity.getSupportFragmentManager().getFragments())) != null, 10_000);
        // The failure message names the activity that showed no dialog.
        assertNotNull("no dialog on " + activity.getClass().getSimpleName(), found[0]);
        return found[0];
    }

    private static DialogFragment findDialog(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            // Here a fragment counts once its Dialog exists; the search then goes depth-first into
            // children of added fragments.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
            DialogFragment inner = f.isAdded() ? findDialog(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] found = new Intent[1];
        // a permission request is a started intent without a component: skipped
        settle(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null && found[0].getComponent() != null, 10_000);
        // Names the activity that started nothing.
        assertNotNull("nothing opened from " + activity.getClass().getSimpleName(), found[0]);
        return found[0];
    }

    /** Runs the main looper (and its timers) while the app's requests go to the server, until the condition holds or the time is up. */
    private static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        // A real-time limit: 10_000 ms allows about 80 rounds of 100 ms of looper time plus a 20
        // ms sleep, fewer if idling is slow.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Advancing the looper's clock, not just running queued tasks, makes delayed tasks
            // due, unlike idleMainLooper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Lets the server and the app's background threads answer between rounds.
            Thread.sleep(20);
        }
    }
}
