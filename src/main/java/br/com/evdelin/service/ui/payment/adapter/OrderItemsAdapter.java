/*
 * Turns one of two sources into rows: a placed order's item list, or a cart's map of product code
 * to quantity. Each constructor works out a name, a quantity and a line total per entry and calls
 * addRow, which inflates and appends a row immediately. The only state is the container, so
 * building twice on the same layout appends the rows twice.
 */
package br.com.evdelin.service.ui.payment.adapter;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;

import app.ui.binding.OrderDescriptionBinding;
import br.com.evdelin.service.data.entities.order.ItensPedido;
import br.com.evdelin.service.data.entities.release.PurchaseRelease;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.util.NumberUtils;
import enums.CylinderType;

/**
 * Fills an order-description LinearLayout with one row per ordered product: name, quantity and the
 * price of the line (unit price times quantity).
 */
public class OrderItemsAdapter {

    private final LinearLayout container;

    /** Rows of an order already placed: its items as the backend lists them. */
    public OrderItemsAdapter(LinearLayout container, List<?> items) {
        this.container = container;
        // A null list leaves the container untouched.
        if (items == null) return;
        for (Object o : items) {
            // Entries of any other type are skipped.
            if (!(o instanceof ItensPedido)) continue;
            ItensPedido item = (ItensPedido) o;
            int quantity = item.getQuantidade() != null ? item.getQuantidade() : 0;
            // The backend's total is preferred; otherwise unit price times quantity, e.g. 110.0 ×
            // 2 = 220.0; with neither, the total is null and shows as "-".
            Double total = item.getTotalItem() != null ? item.getTotalItem()
                    : item.getPreco() != null ? item.getPreco() * quantity : null;
            // Without a product text, the name comes from the cylinder type of the code.
            String name = item.getTextoProduto() != null ? item.getTextoProduto() : productName(item.getCodigoProduto(), null);
            addRow(name, quantity, total);
        }
    }

    /** Rows of a cart: product code to quantity, priced from the resale's delivery or pickup price. */
    public OrderItemsAdapter(LinearLayout container, Map<String, Integer> quantities, ResaleCard resale, boolean isDelivery) {
        this.container = container;
        if (quantities == null) return;
        for (Map.Entry<String, Integer> entry : quantities.entrySet()) {
            int quantity = entry.getValue() != null ? entry.getValue() : 0;
            // Null, zero and negative quantities produce no row.
            if (quantity <= 0) continue;
            PurchaseRelease purchase = findPurchase(resale, entry.getKey());
            // A code missing from the resale's list gives no price, so the row shows "-" and a
            // name from the cylinder type.
            Double price = purchase == null ? null : isDelivery ? purchase.getPrecoEntrega() : purchase.getPrecoRetirada();
            addRow(productName(entry.getKey(), purchase), quantity, price == null ? null : price * quantity);
        }
    }

    private static PurchaseRelease findPurchase(ResaleCard resale, String code) {
        if (resale == null || resale.getPurchaseList() == null) return null;
        for (PurchaseRelease purchase : resale.getPurchaseList()) {
            // The first matching product wins, and a null code never matches.
            if (code != null && code.equals(purchase.getProduto())) return purchase;
        }
        return null;
    }

    private static String productName(String code, PurchaseRelease purchase) {
        if (purchase != null && purchase.getTextoAExibir() != null && !purchase.getTextoAExibir().isEmpty()) {
            return purchase.getTextoAExibir();
        }
        CylinderType type = CylinderType.getPurchaseByCode(code);
        // A known code reads as its number and measure; an unknown one shows the code itself, and
        // a null code shows "null".
        return type != null ? type.getNumberStr() + " " + type.getMeasure() : String.valueOf(code);
    }

    private void addRow(String name, int quantity, Double total) {
        // With no container the row is computed but nothing is shown.
        if (container == null) return;
        OrderDescriptionBinding row = OrderDescriptionBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        row.productName.setText(name);
        row.productQuantity.setText(String.valueOf(quantity));
        row.productPrice.setText(total != null ? NumberUtils.formatCurrency(total, true) : "-");
        container.addView(row.getRoot());
    }
}
