package br.com.evdelin.service.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.util.dialog.InputDialog;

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

/** J11 rules: a coupon the server accepts lowers the order's total, a refused one leaves it; an unrated confirmed order blocks the next. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRulesTest {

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
    public void signIn() throws Exception {
        OrderFlow.signIn(server);
    }

    @Test
    public void refusedCouponIsNotAppliedAndAcceptedOneLowersTheTotal() throws Exception {
        PaymentActivity checkout = checkout(null);
        applyCoupon(checkout, "VERAO2023");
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
        for (int i = 0; i < 3; i++) server.backend().advanceOrder(id);
        assertEquals("Concluido", server.backend().order(id).getAsJsonObject("dadosPedido").get("situacao").getAsString());

        PaymentActivity checkout = checkout(id);
        checkout.findViewById(R.id.layout_money).performClick();
        OrderFlow.pay(checkout);
        OrderFlow.settle(() -> false, 3_000);
        assertNull(org.robolectric.Shadows.shadowOf(checkout).getNextStartedActivity());
        assertNull(server.backend().order(String.valueOf(Integer.parseInt(id) + 1)));
    }

    /** The checkout for one 13 kg cylinder at reseller 101, with the extras the product choice sends. */
    private static PaymentActivity checkout(String lastOrderId) throws InterruptedException {
        ResaleCard resale = null;
        for (ResaleCard card : RemoteService.observeResaleByCity(null).blockingFirst().getCardRelease()) {
            if (card.getInfo().getCodigoRevenda().equals("101")) resale = card;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra(ResaleCard.class.getName(), resale).putExtra(Map.class.getName(), "{\"P13\":1}")
                .putExtra("hasUser", true).putExtra("isDeliver", true);
        if (lastOrderId != null) intent.putExtra("idLastOrder", lastOrderId);
        PaymentActivity checkout = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        OrderFlow.settle(() -> false, 300);
        return checkout;
    }

    private static void applyCoupon(PaymentActivity checkout, String code) throws InterruptedException {
        checkout.findViewById(R.id.buttonAddCupom).performClick();
        OrderFlow.settle(() -> false, 200);
        Fragment payment = checkout.getSupportFragmentManager().getFragments().get(0);
        InputDialog dialog = (InputDialog) payment.getChildFragmentManager().findFragmentByTag(InputDialog.class.getSimpleName());
        ((TextView) dialog.requireView().findViewById(R.id.et_house)).setText(code);
        dialog.requireView().findViewById(R.id.number_dialog_confirm).performClick();
        OrderFlow.settle(() -> !dialog.isAdded(), 5_000);
        OrderFlow.settle(() -> false, 200);
    }
}
