/*
 * Starts the app's local server once for the whole class. Each test drives
 * WelcomeActivity.searchHint under Robolectric, and settle waits on the main looper until a dialog
 * appears or time runs out. The first test checks that one call shows the tip and a second call
 * leaves the same dialog as the latest. The second test switches the tip off in remote config,
 * checks that nothing appears, and restores the switch however the test ends.
 */
package br.com.evdelin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.widget.TextView;

import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.welcome.WelcomeActivity;

import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The daily tip pop-up shows a valid tip of the server once, and not again the same day. */
@RunWith(RobolectricTestRunner.class)
public class DailyHintTest {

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
    public void showsTheDaysTipOnce() throws Exception {
        // Starts from empty stored configuration, so state left by another test cannot decide
        // whether the tip shows.
        AppConfigurationManager.clearAllConfiguration();
        ShadowLooper.idleMainLooper();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        activity.searchHint();
        settle(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        // The title must be the text of the server's tip, which proves the dialog shows fetched
        // content.
        assertEquals("Confira o regulador", ((TextView) tip.findViewById(R.id.title_hint)).getText().toString());
        tip.dismiss();

        activity.searchHint();
        // Waits only one second for a different dialog. If the latest dialog is still the
        // dismissed one, the second call showed nothing.
        settle(() -> ShadowDialog.getLatestDialog() != tip, 1000);
        assertSame(tip, ShadowDialog.getLatestDialog());
    }

    @Test
    public void noTipWhileRemoteConfigSwitchesItOff() throws Exception {
        // The server's get_dica config is switched off and fetched again before the activity is
        // built, so the activity already sees it off when it searches.
        server.otherHosts().setRemoteConfig("get_dica", JsonParser.parseString("{\"mostrar\": false}"));
        try {
            RemoteConfigManager.getInstance().fetchRemoteConfig();
            ShadowLooper.idleMainLooper();
            WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

            activity.searchHint();
            settle(() -> ShadowDialog.getLatestDialog() != null, 1000);
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            server.otherHosts().setRemoteConfig("get_dica", JsonParser.parseString("{\"mostrar\": true}"));
            RemoteConfigManager.getInstance().fetchRemoteConfig();
            ShadowLooper.idleMainLooper();
        }
    }

    private static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The condition is checked before each pass, so one already true returns at once. At the
        // deadline the method returns without failing, and the caller's assertions decide the
        // result.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
