/*
 * Drives PaymentActivity against a server started once per class, with the seeded client signed in
 * before each test. After each order it reads back what the server stored to check the coupon, the
 * blocking and the fee rules. The checkout helper builds the screen for reseller 101 with one P13,
 * and payWith and total place an order with a given payment layout and check its stored method,
 * fee and total. Every figure starts from that item's R$ 110 price.
 */
package br.com.evdelin.service.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.util.dialog.InputDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11 rules: a coupon the server accepts lowers the order's total, a refused one leaves it; an unrated confirmed order blocks the next;
 * card machine, Pix and the card in the app reach the server with their fees and totals. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRulesTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop(server);
    }

    /**
     * Runs before every test, so each test starts from a freshly cleared configuration and a new
     * token.
     */
    @Before
    public void signIn() throws Exception {
        OrderFlow.signIn(server);
    }

    @Test
    public void refusedCouponIsNotAppliedAndAcceptedOneLowersTheTotal() throws Exception {
        PaymentActivity checkout = checkout(null);
        applyCoupon(checkout, "VERAO2023");
        // A refused code leaves the coupon label hidden. The accepted GAS5 then gives 110 − 5 =
        // 105, with the 5 stored as descontoCupom.
        assertEquals(View.GONE, checkout.findViewById(R.id.cupomText).getVisibility());

        applyCoupon(checkout, "GAS5");
        assertEquals("GAS5", ((TextView) checkout.findViewById(R.id.cupomText)).getText().toString());
        checkout.findViewById(R.id.layout_money).performClick();
        OrderFlow.pay(checkout);
        Intent detail = OrderFlow.waitForStart(checkout, 10_000);
        JsonObject paid = server.backend().order(detail.getStringExtra("orderId")).getAsJsonObject("dadosPedido").getAsJsonObject("dadosPagamento");
        assertEquals(105.0, paid.get("total").getAsDouble(), 0.001);
        assertEquals(5.0, paid.get("descontoCupom").getAsDouble(), 0.001);
    }

    @Test
    public void aConfirmedUnratedOrderBlocksTheNextOne() throws Exception {
        String id = OrderFlow.placeOrder(server, "Dinheiro");
        // Three advances take the new order to Concluido, which makes it a confirmed order that
        // has not been rated.
        for (int i = 0; i < 3; i++) server.backend().advanceOrder(id);
        assertEquals("Concluido", server.backend().order(id).getAsJsonObject("dadosPedido").get("situacao").getAsString());

        // Passing the id as idLastOrder is what ties this checkout to the earlier order.
        PaymentActivity checkout = checkout(id);
        checkout.findViewById(R.id.layout_money).performClick();
        OrderFlow.pay(checkout);
        // The condition never holds, so settle simply runs the looper for the full 3 s before the
        // test asserts that nothing was started.
        OrderFlow.settle(() -> false, 3_000);
        assertNull(org.robolectric.Shadows.shadowOf(checkout).getNextStartedActivity());
        // This relies on the server numbering orders one after another, as the lastId + 1
        // prediction below also does.
        assertNull(server.backend().order(String.valueOf(Integer.parseInt(id) + 1)));
    }

    @Test
    public void cardMachinePixAndCardInTheAppReachTheServerWithTheirTotals() throws Exception {
        // debit: reseller 101 has no debit percentage, so the flat card fee; credit: 2% of R$ 110
        assertEquals(113.0, total(payWith(R.id.layout_machine_deb), "Maquineta Debito", 3.0), 0.001);
        // 112.2 is the 110 price plus the 2.2 stored as taxaCartaoRevenda.
        assertEquals(112.2, total(payWith(R.id.layout_machine_cred), "Maquineta Credito", 2.2), 0.001);
        // This is the last payWith call, so lastId holds the Pix order's id when the card order's
        // id is derived below.
        JsonObject pix = payWith(R.id.layout_pix);
        assertEquals(110.0, total(pix, "Pix", 0.0), 0.001);
        // the Pix charge, read as the app's order reads it
        assertTrue(new Gson().fromJson(pix, OrderData.class).getPagamentoPix().getTextoImagemQRcode().contains("110.00"));

        // the card in the app: its form returns the card, the security code is asked, the order waits for the card analysis
        PaymentActivity checkout = checkout(null);
        checkout.findViewById(R.id.layout_card_fake).performClick();
        // The intent for the card form is captured and the form activity is built from it
        // directly, because Robolectric does not launch started activities by itself.
        Intent form = OrderFlow.waitForStart(checkout, 2_000);
        PaymentAppActvity app = Robolectric.buildActivity(PaymentAppActvity.class, form).setup().get();
        assertFalse("confirmed only once the card is filled", app.findViewById(R.id.confirmarBtt).isEnabled());
        ((TextView) app.findViewById(R.id.et_card_number)).setText("4111111111111111");
        ((TextView) app.findViewById(R.id.et_card_identifier)).setText("12345678909");
        ((TextView) app.findViewById(R.id.et_card_month)).setText("12");
        ((TextView) app.findViewById(R.id.et_card_year)).setText("39");
        // the holder's name typed last
        ((TextView) app.findViewById(R.id.et_cardholder)).setText("MARIA SOUZA");
        assertTrue(app.findViewById(R.id.confirmarBtt).isEnabled());
        app.findViewById(R.id.confirmarBtt).performClick();
        assertTrue(app.isFinishing());
        // Robolectric does not deliver the form's result to the checkout, so the result code and
        // intent the form set are handed over here before paying.
        shadowOf(checkout).receiveResult(form, shadowOf(app).getResultCode(), shadowOf(app).getResultIntent());
        OrderFlow.pay(checkout);
        OrderFlow.settle(() -> false, 200);
        Fragment payment = checkout.getSupportFragmentManager().getFragments().get(0);
        // The lookup works the same way as in applyCoupon: the security code is typed into the
        // same InputDialog field, et_house.
        InputDialog code = (InputDialog) payment.getChildFragmentManager().findFragmentByTag(InputDialog.class.getSimpleName());
        ((TextView) code.requireView().findViewById(R.id.et_house)).setText("123");
        code.requireView().findViewById(R.id.number_dialog_confirm).performClick();
        // No detail starts right away in this flow. The id is therefore predicted as one past the
        // Pix order's, and the server is polled until that order exists.
        String id = String.valueOf(lastId + 1);
        OrderFlow.settle(() -> server.backend().order(id) != null, 10_000);
        JsonObject card = server.backend().order(id);
        assertEquals("AguardandoAnalise", card.getAsJsonObject("dadosPedido").get("situacao").getAsString());
        assertEquals(110.0, total(card, "CartaoNoAplicativo", 0.0), 0.001);
        // Advances the main looper's clock by 4 s so that delayed tasks run, and only after that
        // is the detail awaited.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        Intent detail = OrderFlow.waitForStart(checkout, 10_000);
        assertEquals(id, detail.getStringExtra("orderId"));
    }

    /**
     * Set by payWith. JUnit creates a new instance for each test, so this value only means
     * something after a payWith call in the same test.
     */
    private int lastId;

    /** Places the order paid the way the given layout offers and returns what the server keeps. */
    private JsonObject payWith(int method) throws Exception {
        PaymentActivity checkout = checkout(null);
        checkout.findViewById(method).performClick();
        OrderFlow.pay(checkout);
        Intent detail = OrderFlow.waitForStart(checkout, 10_000);
        lastId = Integer.parseInt(detail.getStringExtra("orderId"));
        return server.backend().order(detail.getStringExtra("orderId"));
    }

    /**
     * Asserts the stored method and card fee, within 0.001, and returns the total for the caller
     * to compare.
     */
    private static double total(JsonObject order, String method, double cardFee) {
        JsonObject paid = order.getAsJsonObject("dadosPedido").getAsJsonObject("dadosPagamento");
        assertEquals(method, paid.get("formaPagamento").getAsString());
        assertEquals(cardFee, paid.get("taxaCartaoRevenda").getAsDouble(), 0.001);
        return paid.get("total").getAsDouble();
    }

    /** The checkout for one 13 kg cylinder at reseller 101, with the extras the product choice sends. */
    private static PaymentActivity checkout(String lastOrderId) throws InterruptedException {
        ResaleCard resale = null;
        // If more than one card has code 101, the last one wins. If none has it, the extra is put
        // as null.
        for (ResaleCard card : RemoteService.observeResaleByCity(null).blockingFirst().getCardRelease()) {
            if (card.getInfo().getCodigoRevenda().equals("101")) resale = card;
        }
        // The product choice travels as JSON under the Map class name, here one P13.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra(ResaleCard.class.getName(), resale).putExtra(Map.class.getName(), "{\"P13\":1}")
                .putExtra("hasUser", true).putExtra("isDeliver", true);
        if (lastOrderId != null) intent.putExtra("idLastOrder", lastOrderId);
        PaymentActivity checkout = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        // Gives the screen's startup requests 300 ms before the screen is used.
        OrderFlow.settle(() -> false, 300);
        return checkout;
    }

    private static void applyCoupon(PaymentActivity checkout, String code) throws InterruptedException {
        checkout.findViewById(R.id.buttonAddCupom).performClick();
        OrderFlow.settle(() -> false, 200);
        Fragment payment = checkout.getSupportFragmentManager().getFragments().get(0);
        // The dialog is the child of the activity's first fragment and is tagged with its simple
        // class name.
        InputDialog dialog = (InputDialog) payment.getChildFragmentManager().findFragmentByTag(InputDialog.class.getSimpleName());
        ((TextView) dialog.requireView().findViewById(R.id.et_house)).setText(code);
        dialog.requireView().findViewById(R.id.number_dialog_confirm).performClick();
        // Waits up to 5 s for the dialog to close, then 200 ms more so the outcome of the code
        // reaches the screen.
        OrderFlow.settle(() -> !dialog.isAdded(), 5_000);
        OrderFlow.settle(() -> false, 200);
    }
}
