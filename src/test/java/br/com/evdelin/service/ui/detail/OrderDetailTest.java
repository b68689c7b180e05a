/*
 * Robolectric tests of the order detail screen, run against a stub server that is started once for
 * the class; each test first signs in through OrderFlow. A test places an order on the server and
 * may move its status on at the backend. It then opens the detail the way checkout does, checks or
 * taps views, and reads the order back from the backend to confirm what the app sent. Together
 * they cover the status timeline and deliverer, cancelling with a reason, the phones screen for an
 * accepted order, backing out of a card-payment cancel dialog, and a remote config that replaces
 * cancelling with calling the reseller. The helpers open, cancelWithTheLastReason, firstPhone and
 * status all use the shared static server.
 */
package br.com.evdelin.service.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.detail.frags.CancelFragment;
import br.com.evdelin.service.ui.evdelinLog.EvdelinLogActivity;
import br.com.evdelin.service.ui.payment.OrderFlow;
import br.com.evdelin.service.util.IntentExtras;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.GenericDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A placed order's detail follows its status, and it is cancelled with a reason or the reseller is called instead. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * Shared by every test, so orders placed by earlier tests stay in the backend; each test works
     * only on the id it placed.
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
    public void signIn() throws Exception {
        // Runs before every test, so each one can place orders.
        OrderFlow.signIn(server);
    }

    @Test
    public void placedOrderShowsItsResellerStatusAndItems() throws Exception {
        String id = OrderFlow.placeOrder(server, "Dinheiro");
        // Each advance moves the order one status further; after two, the timeline includes the
        // out-for-delivery step and the order has a deliverer.
        server.backend().advanceOrder(id);
        server.backend().advanceOrder(id);
        DetailActivity detail = open(id);
        JsonObject order = server.backend().order(id);
        JsonObject details = order.getAsJsonObject("dadosPedido");

        assertEquals("Gás Central Campinas", ((TextView) detail.findViewById(R.id.tv_order_resale)).getText().toString());
        // The delivery window is shown as start and end joined by " - ", for example "10:00 -
        // 11:00".
        assertEquals(details.get("horaEntregaInicial").getAsString() + " - " + details.get("horaEntregaFinal").getAsString(),
                ((TextView) detail.findViewById(R.id.tvTimeToDeliver)).getText().toString());
        RecyclerView statuses = detail.findViewById(R.id.rv_status_pedidos);
        assertTrue(statuses.getAdapter().getItemCount() > 1);
        // the step it is at shows the time the order went out
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> steps = (RecyclerView.Adapter<RecyclerView.ViewHolder>) statuses.getAdapter();
        // The adapter is driven directly, creating and binding a holder for position 1, so the
        // check does not depend on the list being laid out.
        RecyclerView.ViewHolder out = steps.createViewHolder(statuses, steps.getItemViewType(1));
        steps.bindViewHolder(out, 1);
        assertEquals("Saiu para entrega", ((TextView) out.itemView.findViewById(R.id.tv_status)).getText().toString());
        // Position 1 shows the hora of the second entry in mudancaSituacao.
        assertEquals(details.getAsJsonArray("mudancaSituacao").get(1).getAsJsonObject().get("hora").getAsString(),
                ((TextView) out.itemView.findViewById(R.id.tv_time)).getText().toString());
        assertTrue(((android.view.ViewGroup) detail.findViewById(R.id.ll_order_description)).getChildCount() > 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_cancel_order).getVisibility());

        // the deliverer who took it out, also on the delivery-log screen
        String deliverer = order.getAsJsonObject("dadosEntregador").get("nome").getAsString();
        // The detail shows the deliverer's name in upper case, while the log screen shows it as
        // sent.
        assertEquals(deliverer.toUpperCase(), ((TextView) detail.findViewById(R.id.tvDeliverName)).getText().toString());
        detail.findViewById(R.id.btEntregadorEvdelinLog).performClick();
        Intent log = shadowOf(detail).getNextStartedActivity();
        Activity logScreen = Robolectric.buildActivity(EvdelinLogActivity.class, log).setup().get();
        assertEquals(deliverer, ((TextView) logScreen.findViewById(R.id.tvDelivermanName)).getText().toString());
        // the reseller's details are those of the order's reseller
        detail.findViewById(R.id.tv_order_info).performClick();
        // The reseller screen receives the order's reseller code as the resaleCode extra.
        assertEquals("101", shadowOf(detail).getNextStartedActivity().getStringExtra("resaleCode"));
    }

    @Test
    public void cancellingSendsTheChosenReason() throws Exception {
        String id = OrderFlow.placeOrder(server, "Dinheiro");
        DetailActivity detail = open(id);
        // the average time to accept shows only once the code fills it
        assertEquals(View.GONE, detail.findViewById(R.id.tvTimeToAccept).getVisibility());
        detail.findViewById(R.id.btn_cancel_order).performClick();
        // The cancel screen appears only after the tap, so this waits up to three seconds for its
        // reason options.
        OrderFlow.settle(() -> detail.findViewById(R.id.options) != null, 3_000);

        RadioGroup reasons = detail.findViewById(R.id.options);
        // Its text is what the server must record as the cancellation reason.
        TextView reason = (TextView) reasons.getChildAt(reasons.getChildCount() - 1);
        View cancel = detail.findViewById(R.id.button_cancel);
        // Cancel stays disabled until a reason is chosen.
        assertFalse(cancel.isEnabled());
        reason.performClick();
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        // Waits on the status stored in the backend, not on the UI, since the request finishes
        // asynchronously.
        OrderFlow.settle(() -> "CanceladoCliente".equals(status(id)), 10_000);

        JsonObject order = server.backend().order(id).getAsJsonObject("dadosPedido");
        assertEquals("CanceladoCliente", order.get("situacao").getAsString());
        assertEquals(reason.getText().toString(), order.get("motivoCancelamento").getAsString());
    }

    @Test
    public void anAcceptedOrdersCancelRequestListsTheResellersPhones() throws Exception {
        String id = OrderFlow.placeOrder(server, "Dinheiro");
        // One advance means the order is accepted, so a cancel request moves it to
        // AguardandoCancelamento and the app opens the phones screen instead of cancelling.
        server.backend().advanceOrder(id);
        DetailActivity detail = open(id);
        cancelWithTheLastReason(detail);

        Intent next = OrderFlow.waitForStart(detail, 10_000);
        assertEquals("AguardandoCancelamento", status(id));
        // The expected number is formatted with the same helper the app uses, so the check does
        // not repeat the formatting rule.
        assertEquals(ServiceUtils.formatPhone("1932000101"), firstPhone(next));
    }

    @Test
    public void backingOutOfTheCardCancelDialogLeavesTheOrderAndTheCancelButton() throws Exception {
        // With payment by card in the app, cancelling first asks for confirmation in a
        // GenericDialog inside CancelFragment.
        String id = OrderFlow.placeOrder(server, "CartaoNoAplicativo");
        DetailActivity detail = open(id);
        cancelWithTheLastReason(detail);
        ShadowLooper.idleMainLooper();
        CancelFragment cancel = (CancelFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof CancelFragment).findFirst().get();
        // The dialog is looked up in the fragment's child manager by the class's simple name,
        // which is its tag.
        GenericDialog ask = (GenericDialog) cancel.getChildFragmentManager().findFragmentByTag(GenericDialog.class.getSimpleName());
        // "Voltar"
        ask.requireView().findViewById(R.id.generic_dialog_confirm).performClick();
        ShadowLooper.idleMainLooper();

        // Backing out turns cancel back on, hides the progress bar, and leaves the order in a
        // status that does not start with "Cancel".
        assertTrue(detail.findViewById(R.id.button_cancel).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.progress_bar_cancel_order).getVisibility());
        assertFalse(status(id).startsWith("Cancel"));
    }

    @Test
    public void withoutTheCancelButtonTheResellerIsCalled() throws Exception {
        // Hides the cancel action and shows the call action; the same value is set for both
        // environment keys, so it applies whichever one the app reads.
        String callOnly = "{\"btnCancelar\":false,\"btnLigar\":true}";
        server.otherHosts().setRemoteConfig("cancelar_pedido",
                JsonParser.parseString("{\"ambienteHomologacao\":" + callOnly + ",\"ambienteProducao\":" + callOnly + "}"));
        // Fetches and idles so the new config is in place before the detail opens.
        RemoteConfigManager.getInstance().fetchRemoteConfig();
        ShadowLooper.idleMainLooper();
        try {
            String id = OrderFlow.placeOrder(server, "Dinheiro");
            DetailActivity detail = open(id);
            TextView button = detail.findViewById(R.id.btn_cancel_order);
            assertEquals(detail.getString(R.string.call_for_resale), button.getText().toString());
            button.performClick();

            Intent next = OrderFlow.waitForStart(detail, 5_000);
            // Calling the reseller leaves the status as it was.
            assertEquals("AguardandoSerAceito", status(id));
            assertEquals(ServiceUtils.formatPhone("1932000101"), firstPhone(next));
        } finally {
            // Runs even if the test fails, putting cancelling back on so later tests in this class
            // see the cancel button.
            String both = "{\"btnCancelar\":true,\"btnLigar\":false}";
            server.otherHosts().setRemoteConfig("cancelar_pedido",
                    JsonParser.parseString("{\"ambienteHomologacao\":" + both + ",\"ambienteProducao\":" + both + "}"));
            RemoteConfigManager.getInstance().fetchRemoteConfig();
            ShadowLooper.idleMainLooper();
        }
    }

    /** The detail as the checkout opens it once the order is placed, with the reseller's info (its address shows) loaded. */
    private static DetailActivity open(String id) throws InterruptedException {
        // FROM_PAYMENT set to true, together with orderId, opens the detail as if checkout had
        // just finished.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra(IntentExtras.FROM_PAYMENT, true).putExtra("orderId", id);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Waits until the cancel button is visible and both the reseller name and its address are
        // filled in, since each arrives from the server separately.
        OrderFlow.settle(() -> detail.findViewById(R.id.btn_cancel_order).getVisibility() == View.VISIBLE
                && ((TextView) detail.findViewById(R.id.tv_order_resale)).getText().length() > 0
                && ((TextView) detail.findViewById(R.id.tv_details_address_details)).getText().length() > 0, 10_000);
        return detail;
    }

    /** The first phone that the phones screen the detail started lists. */
    /** Opens the cancel screen, picks the last reason and taps cancel. */
    private static void cancelWithTheLastReason(DetailActivity detail) throws InterruptedException {
        // Whatever follows the tap, whether the phones screen or a dialog, is left for the caller
        // to check.
        detail.findViewById(R.id.btn_cancel_order).performClick();
        OrderFlow.settle(() -> detail.findViewById(R.id.options) != null, 3_000);
        RadioGroup reasons = detail.findViewById(R.id.options);
        reasons.getChildAt(reasons.getChildCount() - 1).performClick();
        detail.findViewById(R.id.button_cancel).performClick();
    }

    private static String firstPhone(Intent next) {
        // Fails first if the detail started anything other than the phones screen.
        assertEquals(CancelPhonesActivity.class.getName(), next.getComponent().getClassName());
        Activity phones = Robolectric.buildActivity(CancelPhonesActivity.class, next).setup().get();
        RecyclerView list = phones.findViewById(R.id.rvPhones);
        // The list is measured and laid out by hand at 1080 by 1920 so it creates its rows;
        // without this getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvPhone)).getText().toString();
    }

    private static String status(String id) {
        // Reads the status field from the order record in the backend.
        return server.backend().order(id).getAsJsonObject("dadosPedido").get("situacao").getAsString();
    }
}
