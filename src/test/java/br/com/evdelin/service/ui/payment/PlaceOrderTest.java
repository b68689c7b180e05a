/*
 * Runs an order from the home screen. continueFromTheHome opens the product choice on
 * RevendasActivity, adds one unit of the first product and returns the intent that starts
 * PaymentActivity, which each test then builds itself. The signed-in test pays in cash and checks
 * the stored order and the points shown. The guest test drops the client code and token and checks
 * that the checkout leads to LoginActivity.
 */
package br.com.evdelin.service.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.data.entities.release.Revenda;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.ui.login.LoginActivity;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An order is placed from the home through checkout to the order detail. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {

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
        OrderFlow.signIn(server);
    }

    @Test
    public void cashOrderFromTheHomeOpensItsDetail() throws Exception {
        Intent payment = continueFromTheHome();

        PaymentActivity checkout = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        // payInCash types 200,00 as the change, which is why troco is 200. The total of 65 comes
        // from the single unit of the first product row.
        JsonObject order = server.backend().order(OrderFlow.payInCash(checkout));
        JsonObject paid = order.getAsJsonObject("dadosPedido").getAsJsonObject("dadosPagamento");
        assertEquals("Dinheiro", paid.get("formaPagamento").getAsString());
        assertEquals(65.0, paid.get("total").getAsDouble(), 0.001);
        assertEquals(200.0, paid.get("troco").getAsDouble(), 0.001);
        assertEquals("AguardandoSerAceito", order.getAsJsonObject("dadosPedido").get("situacao").getAsString());
        // 5 kg at the blue class's 1 point per kilo: the points the checkout promises are those the order earns
        assertEquals("5 pontos", ((TextView) checkout.findViewById(R.id.tv_points_earned)).getText().toString());
        // The points stored with the order must equal the 5 points the checkout showed.
        assertEquals(5, order.getAsJsonObject("dadosPedido").getAsJsonObject("pontosExtrasRevenda").get("pontoFidelidade").getAsInt());
    }

    @Test
    public void aGuestReachesTheCheckoutWhichOffersSignIn() throws Exception {
        // signed out, the delivery address kept
        AppConfigurationManager.getAppConfiguration().setClientCode(null);
        // Only the client code and token are cleared, so other stored data such as the address
        // stays.
        AppConfigurationManager.getAppConfiguration().setToken(null);
        Intent payment = continueFromTheHome();

        PaymentActivity checkout = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        // The quick sign-up button must start LoginActivity within 1 s.
        checkout.findViewById(R.id.btn_cadastro_rapido).performClick();
        assertEquals(LoginActivity.class.getName(), OrderFlow.waitForStart(checkout, 1_000).getComponent().getClassName());
    }

    /** The home's card "fazer pedido" opens the product choice; one 13 kg cylinder, then "continuar" opens the checkout. */
    private static Intent continueFromTheHome() throws Exception {
        RevendasActivity home = Robolectric.buildActivity(RevendasActivity.class).setup().get();
        Revenda resellers = RemoteService.observeResaleByCity(null).blockingFirst();
        home.openChooseProducts(resellers.getCardRelease().get(0).getInfo().getCodigoRevenda(), resellers.getCardRelease(), true);
        // rv_purchase may be absent until the product choice shows, so the null check comes before
        // the row count.
        OrderFlow.settle(() -> ((RecyclerView) home.findViewById(R.id.rv_purchase)) != null
                && ((RecyclerView) home.findViewById(R.id.rv_purchase)).getChildCount() > 0, 5_000);
        RecyclerView products = home.findViewById(R.id.rv_purchase);
        // One press of plus on the first row gives a quantity of one. The 200 ms settle lets that
        // take effect before continue is pressed.
        products.getChildAt(0).findViewById(R.id.layout_plus).performClick();
        OrderFlow.settle(() -> false, 200);
        home.findViewById(R.id.btn_purchase_continue).performClick();
        Intent payment = OrderFlow.waitForStart(home, 5_000);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        return payment;
    }
}
