package br.com.evdelin.service.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.map.MapsActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J5: a delivery address is found (by CEP), pinned on the map, completed and saved; an uncovered one is told so. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer().start();
        System.setProperty(AppEnvironment.SERVER_PROPERTY, server.url());
        RetrofitClient.resetService();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(AppEnvironment.SERVER_PROPERTY);
    }

    @Before
    public void newUser() {
        AppConfigurationManager.clearAllConfiguration();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void newUserRegistersAnAddressByCepAndReachesTheHome() throws Exception {
        DeliveryAddressActivity delivery = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        delivery.findViewById(R.id.btnBuscarPorRuaCep).performClick();
        ShadowLooper.idleMainLooper();

        delivery.findViewById(R.id.search_postal_code).performClick();
        ((EditText) delivery.findViewById(R.id.et_postal_code_start)).setText("13025");
        ((EditText) delivery.findViewById(R.id.et_postal_code_end)).setText("320");
        ((EditText) delivery.findViewById(R.id.et_postal_code_number)).setText("450");
        delivery.findViewById(R.id.btn_search_postal_code).performClick();
        Intent toMap = next(delivery);
        assertEquals(MapsActivity.class.getName(), toMap.getComponent().getClassName());

        MapsActivity map = Robolectric.buildActivity(MapsActivity.class, toMap).setup().get();
        settle(() -> false, 500);
        map.findViewById(R.id.btn_drive_to_location).performClick();
        DialogFragment number = dialog(map);
        assertEquals("450", ((EditText) number.getDialog().findViewById(R.id.et_house)).getText().toString());
        number.getDialog().findViewById(R.id.number_dialog_confirm).performClick();
        Intent toComplement = next(map);
        assertEquals(AddressActivity.class.getName(), toComplement.getComponent().getClassName());

        AddressActivity complement = Robolectric.buildActivity(AddressActivity.class, toComplement).setup().get();
        ShadowLooper.idleMainLooper();
        complement.findViewById(R.id.bt_inform_complement).performClick();
        ((EditText) complement.findViewById(R.id.et_receiver_name)).setText("Ana");
        ((EditText) complement.findViewById(R.id.et_complement)).setText("Fundos");
        complement.findViewById(R.id.tv_house).performClick();
        complement.findViewById(R.id.tv_street).performClick();
        assertTrue(complement.findViewById(R.id.btn_confirm_address).isEnabled());
        complement.findViewById(R.id.btn_confirm_address).performClick();
        Intent toHome = next(complement);
        assertEquals(RevendasActivity.class.getName(), toHome.getComponent().getClassName());

        Address saved = AppConfigurationManager.getAppConfiguration().getAddress();
        assertEquals("Avenida Júlio de Mesquita", saved.getStreet());
        assertEquals("450", saved.getNumber());
        assertEquals("13025-320", saved.getPostalCode());
        assertEquals("Fundos", saved.getComplement());
    }

    private static DialogFragment dialog(FragmentActivity activity) throws InterruptedException {
        DialogFragment[] found = new DialogFragment[1];
        settle(() -> (found[0] = findDialog(activity.getSupportFragmentManager().getFragments())) != null, 10_000);
        assertNotNull("no dialog on " + activity.getClass().getSimpleName(), found[0]);
        return found[0];
    }

    private static DialogFragment findDialog(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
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
        assertNotNull("nothing opened from " + activity.getClass().getSimpleName(), found[0]);
        return found[0];
    }

    /** Runs the main looper (and its timers) while the app's requests go to the server, until the condition holds or the time is up. */
    private static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
