/*
 * Checks the orders screen against one server for the class. An order is placed over HTTP right
 * after sign-in and must be the only row of OrdersActivity. The row disappears when the
 * action_order_01 menu item is chosen and comes back with action_order_00. Clicking the row then
 * starts DetailActivity with that order's id.
 */
package br.com.evdelin.service.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.detail.DetailActivity;
import br.com.evdelin.service.ui.payment.OrderFlow;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order history lists the client's orders of the chosen month and opens one's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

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
    public void thisMonthsOrderIsListedOnlyUnderThisMonthAndOpensItsDetail() throws Exception {
        OrderFlow.signIn(server);
        String id = OrderFlow.placeOrder(server, "Dinheiro");
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_orders);
        // Rows appear only after the screen's own request returns, so settle idles the main looper
        // every 20 ms for up to 10 s until the first row is bound.
        OrderFlow.settle(() -> list.getChildCount() > 0, 10_000);
        assertEquals(1, list.getChildCount());
        assertEquals(true, ((TextView) list.getChildAt(0).findViewById(R.id.tv_fidelity_desc)).getText().toString().contains(id));

        shadowOf(orders).clickMenuItem(R.id.action_order_01);
        // The test waits for the empty-list view to show because that marks the end of the reload
        // for the other month. Checking the row count straight away could still see the rows from
        // the first load.
        OrderFlow.settle(() -> orders.findViewById(R.id.tv_empty_order_list).getVisibility() == View.VISIBLE, 10_000);
        assertEquals(0, list.getChildCount());

        shadowOf(orders).clickMenuItem(R.id.action_order_00);
        OrderFlow.settle(() -> list.getChildCount() > 0, 10_000);
        // This is the order placed above, since the reloaded list is the same one that held it as
        // its single row before.
        list.getChildAt(0).performClick();
        Intent detail = OrderFlow.waitForStart(orders, 5_000);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("orderId"));
    }
}
