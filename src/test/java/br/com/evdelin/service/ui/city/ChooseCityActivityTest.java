/*
 * Robolectric tests that drive the city-choice screens by clicking real views, against a stub
 * server that is started once for the class and stopped after it. Before each test the saved
 * configuration is cleared and the API handle is rebuilt, so no test starts with a chosen city.
 * Wherever the screens load data from the server, the test waits with settle, which keeps the main
 * looper running until the expected view appears. The first test picks a state and then a city,
 * and checks what is written to preferences. The second follows the did-not-find exit into the
 * not-found screen and checks the suggestion the server received.
 */
package br.com.evdelin.service.ui.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.persistence.AppPrefs;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.city.frags.CitySuggestionSuccessFragment;

import com.google.gson.JsonObject;

import java.util.List;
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

/** A served city is chosen by state and kept; an unlisted one is suggested to the server. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityActivityTest {

    /**
     * Shared by every test in this class, so anything the backend records, such as city
     * suggestions, lasts until the class ends.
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
        // Runs any tasks the clearing posted to the main looper, so the next test does not see
        // them run later.
        ShadowLooper.idleMainLooper();
        // kept from the first service built in this process, which a test class before this one may have built for its server
        RemoteService.api = RetrofitClient.getService();
    }

    @Test
    public void aCityChosenByStateIsKept() throws Exception {
        ChooseCityActivity activity = Robolectric.buildActivity(ChooseCityActivity.class).setup().get();
        RecyclerView states = activity.findViewById(R.id.rv_states);
        // The states list fills only after the server answers, and row returns null until the row
        // is laid out, so this waits up to ten seconds.
        settle(() -> row(states, "Minas Gerais") != null, 10_000);
        assertNotNull(row(states, "São Paulo"));

        row(states, "Minas Gerais").performClick();
        RecyclerView cities = activity.findViewById(R.id.rv_cities);
        settle(() -> row(cities, "Uberlândia") != null, 10_000);
        // The server lists exactly two cities for Minas Gerais.
        assertEquals(2, cities.getAdapter().getItemCount());
        // Confirming is blocked until a city row has been tapped.
        assertFalse(activity.findViewById(R.id.btn_city_selected).isEnabled());
        row(cities, "Uberlândia").performClick();
        activity.findViewById(R.id.btn_city_selected).performClick();

        assertTrue(activity.isFinishing());
        // what the next start reads back
        AppConfiguration saved = AppPrefs.get(AppConfiguration.class);
        assertEquals("Uberlândia", saved.getCity());
        assertEquals("MG", saved.getUf());
        // 4 is the service-city id the server sends for Uberlândia; the state is stored as its
        // two-letter code, not its name.
        assertEquals(4, saved.getIdCidadeAtendimento());
    }

    @Test
    public void anUnlistedCityIsSuggestedOnceItIsTyped() throws Exception {
        ChooseCityActivity choose = Robolectric.buildActivity(ChooseCityActivity.class).setup().get();
        choose.findViewById(R.id.btn_did_not_find).performClick();
        assertTrue(choose.isFinishing());
        // The caller reads this extra to tell the did-not-find exit apart from a chosen city.
        assertTrue(shadowOf(choose).getResultIntent().getBooleanExtra("didNotFind", false));
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(CityNotFoundActivity.class.getName(), next.getComponent().getClassName());

        CityNotFoundActivity activity = Robolectric.buildActivity(CityNotFoundActivity.class, next).setup().get();
        // Lets the not-found screen's posted setup run before its starting state is checked.
        ShadowLooper.idleMainLooper();
        TextView send = activity.findViewById(R.id.btn_send_city_not_found);
        EditText city = activity.findViewById(R.id.et_type_city_value);
        assertFalse(send.isEnabled());
        // Both the city field and the send button stay disabled until a state is picked.
        assertFalse(city.isEnabled());

        Spinner state = activity.findViewById(R.id.spinner_choose_state_value);
        // The spinner is set by position, which is the index of the name in the adapter's items.
        state.setSelection(((br.com.evdelin.service.component.StateSpinnerAdapter) state.getAdapter()).getItems().indexOf("Minas Gerais"));
        ShadowLooper.idleMainLooper();
        assertTrue(city.isEnabled());
        // Text made only of spaces counts as empty, so send stays disabled.
        city.setText("   ");
        assertFalse(send.isEnabled());
        city.setText("Montes Claros");
        assertTrue(send.isEnabled());
        send.performClick();
        // The success fragment is shown only after the server accepts the suggestion, so the wait
        // ends on that fragment being resumed.
        settle(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CitySuggestionSuccessFragment && f.isResumed()), 10_000);

        List<JsonObject> suggestions = server.backend().citySuggestions();
        // Exactly one suggestion, since no other test in this class sends one to this server.
        assertEquals(1, suggestions.size());
        assertEquals("Montes Claros", suggestions.get(0).get("cidade").getAsString());
        // The state is sent under siglaEstado as its full name, just as it was selected in the
        // spinner.
        assertEquals("Minas Gerais", suggestions.get(0).get("siglaEstado").getAsString());
        View back = activity.findViewById(R.id.city_not_found_back);
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    /** The row of a state or city list that shows this name, once the list is laid out. */
    private static View row(RecyclerView list, String name) {
        // Only rows currently attached are scanned, so a row scrolled out of view is not found;
        // both lists label rows with tv_state_name.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.tv_state_name)).getText().toString())) return child;
        }
        return null;
    }

    /** Runs the main looper, its clock moving on, while the app's requests go to the server, until the condition holds. */
    private static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        // When time runs out this returns quietly and the caller's next assertion fails instead.
        // Each pass moves the looper clock on by 50 ms and sleeps 10 ms of real time so the HTTP
        // threads can reply.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
