/*
 * Places a delivery order in cash through PaymentActivity at reseller 101, reads the client's last
 * order back from the server, and passes its items to RedoOrderActivity. The test then checks that
 * the payment intent the redo screen starts carries the same cart, reseller and delivery flag,
 * places that order as well, and checks that the server records it as a delivery. OrderFlow
 * provides the sign-in, the cash payment, the client lookup and the wait for the next started
 * activity.
 */
package br.com.evdelin.service.ui.redoorder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.data.entities.release.Revenda;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.payment.OrderFlow;
import br.com.evdelin.service.ui.payment.PaymentActivity;

import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The last order's items, as the client record lists them, go again to the checkout at the same reseller. */
@RunWith(RobolectricTestRunner.class)
public class RedoOrderTest {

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
    public void theLastOrderIsRepeatedAtItsReseller() throws Exception {
        OrderFlow.signIn(server);
        // A null city asks for the resale list without a city filter, and blockingFirst waits for
        // the first emission.
        Revenda resellers = RemoteService.observeResaleByCity(null).blockingFirst();
        ResaleCard resale = null;
        // Keeps the last card whose reseller code is 101. If none matches, resale stays null.
        for (ResaleCard card : resellers.getCardRelease()) {
            if (card.getInfo().getCodigoRevenda().equals("101")) resale = card;
        }
        // a delivery order placed at the checkout, with the extras RevendasActivity.startPayment sends
        Intent first = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra(ResaleCard.class.getName(), resale)
                .putExtra(Map.class.getName(), "{\"P13\":1}").putExtra("hasUser", true).putExtra("isDeliver", true);
        OrderFlow.payInCash(Robolectric.buildActivity(PaymentActivity.class, first).setup().get());
        // The first entry of ultimoPedido in the client record is taken as the order just placed;
        // its pedidoItem array becomes the redo screen's input.
        JsonObject last = OrderFlow.client(server).getAsJsonArray("ultimoPedido").get(0).getAsJsonObject();

        // the extras the home's openRedoOrder sends
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedoOrderActivity.class)
                .putExtra("resale", resale).putExtra("values", last.getAsJsonArray("pedidoItem").toString());
        RedoOrderActivity redo = Robolectric.buildActivity(RedoOrderActivity.class, intent).setup().get();
        redo.findViewById(R.id.redoOrder).performClick();

        // Waits up to 5 seconds for the redo screen to start the next activity.
        Intent payment = OrderFlow.waitForStart(redo, 5_000);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The redo screen must rebuild exactly the same cart JSON from the order items.
        assertEquals("{\"P13\":1}", payment.getStringExtra(Map.class.getName()));
        assertEquals(resale.getInfo().getCodigoRevenda(),
                ((ResaleCard) payment.getSerializableExtra(ResaleCard.class.getName())).getInfo().getCodigoRevenda());
        assertEquals(true, payment.getBooleanExtra("isDeliver", false));
        // the repeated order reaches the server as a delivery, like the last one
        JsonObject order = server.backend().order(OrderFlow.payInCash(Robolectric.buildActivity(PaymentActivity.class, payment).setup().get()));
        assertEquals("Entrega", order.getAsJsonObject("dadosPedido").get("tipoPedido").getAsString());
    }
}
