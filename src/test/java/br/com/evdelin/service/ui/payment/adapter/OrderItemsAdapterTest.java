/*
 * Checks that OrderItemsAdapter fills a given LinearLayout with one row per cart entry, pricing
 * each row from the resale card's product list by delivery or pickup price, and marking an entry
 * that cannot be priced with "-".
 */
package br.com.evdelin.service.ui.payment.adapter;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.release.PurchaseRelease;
import br.com.evdelin.service.data.entities.release.ResaleCard;

/** The order summary of the payment and redo-order screens: one priced row per product of the cart. */
@RunWith(RobolectricTestRunner.class)
public class OrderItemsAdapterTest {

    /**
     * Finds the view with this id inside the row-th child of the list and returns its text, so
     * each check reads one field of one row.
     */
    private static String text(LinearLayout list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void cartRowsArePricedByTheChosenModeAndEmptyOrUnpricedProductsAreMarked() {
        PurchaseRelease gas = new PurchaseRelease("P13");
        gas.setTextoAExibir("Botijão 13 kg");
        gas.setPrecoEntrega(100.0);
        gas.setPrecoRetirada(90.0);
        ResaleCard resale = new ResaleCard();
        resale.setPurchaseList(Arrays.asList(gas));
        // A LinkedHashMap keeps insertion order, so row indexes follow the cart's order; only P13
        // is in the resale's purchase list, and the three entries are expected to give two rows.
        Map<String, Integer> cart = new LinkedHashMap<>();
        cart.put("P13", 2);
        cart.put("P45", 0);
        cart.put("A20", 1);

        // The themed context gives the rows the adapter inflates the app theme.
        LinearLayout delivery = new LinearLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        new OrderItemsAdapter(delivery, cart, resale, true);
        assertEquals(2, delivery.getChildCount());
        assertEquals("Botijão 13 kg", text(delivery, 0, R.id.tv_product_name));
        assertEquals("2", text(delivery, 0, R.id.tv_product_quantity));
        // Delivery mode uses the delivery price: quantity 2 times 100.0 gives 200.00, shown with a
        // comma as the decimal separator.
        assertEquals("R$ 200,00", text(delivery, 0, R.id.tv_product_price));
        assertEquals("-", text(delivery, 1, R.id.tv_product_price));

        // A fresh layout is needed because the first one already holds the delivery rows.
        LinearLayout pickup = new LinearLayout(delivery.getContext());
        new OrderItemsAdapter(pickup, cart, resale, false);
        // Pickup mode uses the pickup price instead: 2 times 90.0 gives 180.00.
        assertEquals("R$ 180,00", text(pickup, 0, R.id.tv_product_price));
    }
}
