/*
 * Covers the safe-kitchen request flow and the promotions list under Robolectric against a stub
 * server started once per class. Each test signs in its own client with SignedIn.client and opens
 * screens either from the menu or directly. The tests then walk the screens by clicking text or
 * ids, answer dialogs through ShadowDialog, feed a fake camera result, and finally check the
 * result on the server record or on the screen. The private helpers find the validity picker's
 * year wheel, answer the latest dialog and scroll the menu list until a row is bound before
 * tapping it.
 */
package br.com.evdelin.service.ui.safekitchen;

import static br.com.evdelin.service.SignedIn.clickText;
import static br.com.evdelin.service.SignedIn.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.SignedIn;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.menu.MenuActivity;
import br.com.evdelin.service.ui.promotion.PromotionActivity;
import br.com.evdelin.service.ui.webview.WebViewActivity;
import br.com.evdelin.service.util.IntentKeys;

import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J20 the safe-kitchen check, J21 the promotions list. */
@RunWith(RobolectricTestRunner.class)
public class SafeKitchenAndPromotionsTest {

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
        // Runs whatever is queued on the main looper before each test starts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aClientRequestsAnAnalysisAndSeesItsResult() throws Exception {
        SignedIn client = SignedIn.client(server, "19", "987651701");
        Activity kitchen = openFromMenu("Cozinha Segura", SafeKitchenActivity.class);
        // Waits half a second while pumping the looper so the screen can load the client's state.
        settle(() -> false, 500);

        clickText(kitchen.getWindow().getDecorView(), "Pedir vistoria");
        // the first step goes on only once the terms are accepted
        View step1 = kitchen.findViewById(R.id.btnContinueStep1);
        assertFalse(step1.isEnabled());
        clickText(kitchen.getWindow().getDecorView(), "Li e aceito os termos");
        assertTrue(step1.isEnabled());
        step1.performClick();
        // A validity two years ahead is still valid, so step two can go on.
        pickValidity(kitchen, Calendar.getInstance().get(Calendar.YEAR) + 2);
        kitchen.findViewById(R.id.btnContinueStep2).performClick();
        kitchen.findViewById(R.id.btnContinueStep3).performClick();
        // The third step's continue button starts the camera for a result; idling lets that start
        // be recorded.
        ShadowLooper.idleMainLooper();

        Intent camera = shadowOf(kitchen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // An 8 by 8 bitmap in the data extra stands in for the camera's thumbnail result.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(kitchen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        ShadowLooper.idleMainLooper();
        // With the photo set, the same button goes on to the confirmation dialog, which is
        // answered with its yes button.
        kitchen.findViewById(R.id.btnContinueStep3).performClick();
        answer("Sim");
        TextView request = kitchen.findViewById(R.id.btnRequest);
        // The request button's text changes to the view-last-analysis label once the request has
        // gone through; the test waits up to 10 seconds for that.
        settle(() -> "ver última análise".contentEquals(request.getText()), 10_000);
        assertEquals("ver última análise", request.getText().toString());

        // The stub server stores the analysis for this client with the status Aprovado.
        JsonObject analysis = client.get("/v1/cliente/cozinha-segura?idCliente=" + client.token.getIdCliente());
        assertEquals("Aprovado", analysis.get("status").getAsString());
        // A fresh screen for the same client must offer a new request and show the terms text.
        Activity again = Robolectric.buildActivity(SafeKitchenActivity.class).setup().visible().get();
        settle(() -> again.findViewById(R.id.sendAnotherRequest).getVisibility() == View.VISIBLE, 10_000);
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvSafeLerTermosCondicoes6).getVisibility());
    }

    @Test
    public void anExpiredRegulatorCannotGoOn() throws Exception {
        SignedIn.client(server, "19", "987651702");
        Activity kitchen = Robolectric.buildActivity(SafeKitchenActivity.class).setup().visible().get();
        settle(() -> false, 500);
        kitchen.findViewById(R.id.btnRequest).performClick();
        ((CheckBox) kitchen.findViewById(R.id.checkbox)).setChecked(true);
        kitchen.findViewById(R.id.btnContinueStep1).performClick();

        // A validity in the previous year is expired: step two stays disabled and a dialog warns
        // about the regulator.
        pickValidity(kitchen, Calendar.getInstance().get(Calendar.YEAR) - 1);

        assertFalse(kitchen.findViewById(R.id.btnContinueStep2).isEnabled());
        assertNotNull(SignedIn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Regulador vencido"));
    }

    @Test
    public void promotionsListFromTheMenuAndOpen() throws Exception {
        SignedIn.client(server, "19", "987651703");
        Activity promotions = openFromMenu("Promoções", PromotionActivity.class);
        RecyclerView list = promotions.findViewById(R.id.rv_all_promotions);
        settle(() -> list.getChildCount() > 0, 10_000);

        // Exactly one promotion row is expected, and the text Confira o regulador must not appear
        // anywhere in the list.
        assertEquals(1, list.getChildCount());
        assertNull(SignedIn.find(list, "Confira o regulador"));
        // Tapping the promotion opens WebViewActivity with the promotion's title as the title
        // extra.
        clickText(list, "Desconto na retirada");
        Intent opened = shadowOf(promotions).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Desconto na retirada", opened.getStringExtra(IntentKeys.EXTRA_TITLE));
    }

    /** Opens the validity picker, picks a month of the given year and confirms. */
    private static void pickValidity(Activity kitchen, int year) {
        kitchen.findViewById(R.id.etMonthAndYear).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first NumberPicker found in the dialog is used only to reach its parent; the child
        // at index 1 is taken as the year wheel, so the month keeps its current value.
        ViewGroup pickers = (ViewGroup) ((NumberPicker) find(picker.getWindow().getDecorView())).getParent();
        ((NumberPicker) pickers.getChildAt(1)).setValue(year);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches depth-first and returns the first NumberPicker in pre-order, or null if the tree
     * has none.
     */
    private static View find(View view) {
        if (view instanceof NumberPicker) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Idles first so that the dialog is shown, then clicks the button with this text in the most
     * recent dialog.
     */
    private static void answer(String button) {
        ShadowLooper.idleMainLooper();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    /**
     * Opens the menu and looks for a row with this text. Because the menu list only binds the rows
     * near the visible area, it scrolls one position at a time, waiting 50 ms each time, until the
     * row shows up or every position has been tried. It then taps the row, waits up to 5 seconds
     * for an activity to start, checks its class, and builds that activity as visible from the
     * intent.
     */
    private static Activity openFromMenu(String row, Class<? extends Activity> expected) throws InterruptedException {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = menu.findViewById(R.id.rv_questions);
        for (int i = 0; SignedIn.find(rows, row) == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            settle(() -> false, 50);
        }
        clickText(rows, row);
        settle(() -> shadowOf(menu).peekNextStartedActivity() != null, 5_000);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
