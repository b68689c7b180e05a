/*
 * Writes an OrderData into an already inflated summary in a fixed order: the client address, then
 * the items and loyalty points, then the payment values. Each stage gates the next. A missing
 * order stops everything after the address, and a missing payment stops everything after the
 * points. setText is the only writer, and it shows a view only when it receives a value, so absent
 * data leaves views as the layout set them. money reads its pattern from resources, which is why
 * the activity is passed along.
 */
package br.com.evdelin.service.ui.detail.controller;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.order.DadosCliente;
import br.com.evdelin.service.data.entities.order.DadosPagamento;
import br.com.evdelin.service.data.entities.order.DadosPedido;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.ui.payment.adapter.OrderItemsAdapter;

/**
 * Fills the order summary (include_order_detail_layout) of a detail screen with an order: delivery
 * address, items, payment method and change, fee, coupon, total and points. Binding happens in the
 * constructor; views the layout lacks are skipped.
 */
public class OrderDetailBinder {

    /**
     * All work happens here and nothing is kept, so each order or refresh needs a new instance.
     */
    public OrderDetailBinder(Activity activity, View root, OrderData orderData) {
        // With no root or no order, no view is touched.
        if (root == null || orderData == null) return;
        DadosCliente client = orderData.getDadosCliente();
        if (client != null) {
            setText(root, R.id.tv_address_street, String.format(Locale.getDefault(), "%s, %s", client.getRua(), client.getNumero()));
            // Neighbourhood and complement go on two lines; a null complement leaves the second
            // line empty.
            setText(root, R.id.tv_address_complement, String.format(Locale.getDefault(), "%s\n%s", client.getBairro(),
                    client.getComplemento() != null ? client.getComplemento() : ""));
        }
        DadosPedido order = orderData.getDadosPedido();
        if (order == null) return;
        LinearLayout items = root.findViewById(R.id.ll_order_description);
        if (items != null && order.getItensPedido() != null) {
            // Clearing first keeps rows from stacking when the same container is bound again.
            items.removeAllViews();
            // The adapter fills the container itself, so the instance is not kept.
            new OrderItemsAdapter(items, order.getItensPedido());
        }
        if (order.getPontosExtrasRevenda() != null && order.getPontosExtrasRevenda().getPontoFidelidade() != null) {
            setText(root, R.id.tv_points_earned, String.valueOf(order.getPontosExtrasRevenda().getPontoFidelidade()));
        }
        DadosPagamento payment = order.getDadosPagamento();
        if (payment == null) return;
        setText(root, R.id.tv_payment_method, payment.getFormaPagamento());
        // Change and coupon show only above zero, while the fee and total show even at zero.
        if (payment.getTroco() != null && payment.getTroco() > 0) {
            setText(root, R.id.tv_payment_order_change, money(activity, payment.getTroco()));
        }
        if (payment.getTaxaEntrega() != null) {
            setText(root, R.id.tv_taxes_value, money(activity, payment.getTaxaEntrega()));
        }
        if (payment.getDescontoCupom() != null && payment.getDescontoCupom() > 0) {
            setText(root, R.id.tv_ticket_value, money(activity, payment.getDescontoCupom()));
        }
        if (payment.getTotal() != null) {
            setText(root, R.id.tv_total_order_value, money(activity, payment.getTotal()));
        }
    }

    private static String money(Activity activity, Double value) {
        // The resource pattern receives the Double as its only argument.
        return String.format(activity.getString(R.string.string_purchase_value_pattern), value);
    }

    private static void setText(View root, int id, String text) {
        View view = root.findViewById(id);
        // A missing view, a view that is not a TextView, or null text changes nothing; setting
        // text also makes the view visible.
        if (view instanceof TextView && text != null) {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
