/*
 * Binds HistoricOrder entries to item_order rows in a RecyclerView. Each row shows the parsed
 * order date, the formatted order number, the purchase total, the points earned and a two-line
 * address. It also shows a cancelled or awaiting-cancel label chosen from the order's situation
 * text. The list is held by reference from setOrders and read on each bind. Each holder remembers
 * the position it was bound to and reports a tap by handing the order at that position to the
 * ItemClickListener.
 */
package br.com.evdelin.service.ui.orders.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.HistoricOrder;
import br.com.evdelin.service.util.DateHelper;
import br.com.evdelin.service.util.NumberUtils;
import br.com.evdelin.service.util.ServiceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import clearViewCache.OrderStatus;

import br.com.evdelin.service.util.ItemClickListener;

public class HistoricOrderAdapter extends RecyclerView.Adapter<HistoricOrderAdapter.OrderViewHolder> {

    /**
     * Null until setOrders is called; getItemCount treats null as zero rows.
     */
    private List<HistoricOrder> orders;
    private ItemClickListener<HistoricOrder> listener;

    public HistoricOrderAdapter(ItemClickListener<HistoricOrder> listener) {
        this.listener = listener;
    }

    private HistoricOrder getOrder(int position) {
        return this.orders.get(position);
    }

    public void clear() {
        // Empties the same list object that was passed to setOrders, so a caller holding that list
        // sees it emptied too.
        if (this.orders != null) this.orders.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        HistoricOrder order = getOrder(position);
        // Starts at the current time. If parsing fails, the exception is printed and the row shows
        // the current date instead of the order date.
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(order.getDataPedido()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.dateText.setText(DateHelper.formatCalendar(cal));
        holder.descText.setText(ServiceUtils.formatOrderNumber(R.string.order_adapter_number_pattern, order.getOrderId()));
        holder.positivePointsText.setText(String.format(ServiceUtils.getStringByRes(R.string.string_purchase_value_pattern), NumberUtils.parseDecimal(order.getPayment().getTotal())));
        // A null point value shows 0, and intValue drops any fraction, so 12.9 points shows as 12.
        holder.pointsText.setText(String.format(ServiceUtils.getStringByRes(R.string.string_order_points_earned_pattern), order.getPontos() != null ? order.getPontos().intValue() : 0));
        holder.addressText.setText(String.format(Locale.getDefault(), "%s\n%s", order.getAddress().getFirstLine(), order.getAddress().getSecondLine()));

        // Any of six cancel status descriptions matches, ignoring case. getSituacao is
        // dereferenced without a null check, so every bound order needs a situation.
        if (order.getSituacao().equalsIgnoreCase(OrderStatus.CANCEL.getDescription()) ||
                order.getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_CIELO.getDescription()) ||
                order.getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_JOB.getDescription()) ||
                order.getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_MANUAL.getDescription()) ||
                order.getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_CLIENT.getDescription()) ||
                order.getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_PROVIDER.getDescription())) {
            holder.negativePointsText.setText(R.string.string_order_status_cancelled);
            holder.negativePointsText.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the points row's space so the layout does not shift. The
            // awaiting-cancel case below uses GONE, which drops that space.
            holder.pointsText.setVisibility(View.INVISIBLE);
        } else if (order.getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TO_CANCELING.getDescription())) {
            holder.negativePointsText.setText(R.string.string_order_status_waiting_cancel);
            holder.negativePointsText.setVisibility(View.VISIBLE);
            holder.pointsText.setVisibility(View.GONE);
        } else {
            // Each field is reset here because holders are recycled; without this, a row that once
            // showed a cancelled order would keep the label.
            holder.negativePointsText.setText("");
            holder.pointsText.setVisibility(View.VISIBLE);
            holder.negativePointsText.setVisibility(View.INVISIBLE);
        }
        // Rebinding a recycled holder overwrites the stored position and reinstalls the listeners.
        holder.bind(position);
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new OrderViewHolder(view);
    }

    public void setOrders(List<HistoricOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (orders == null) return 0;
        else return orders.size();
    }


    class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Holds the position from the last bind; a click looks the order up by it in the current
         * list.
         */
        int position;
        TextView dateText;
        TextView descText;
        TextView addressText;
        TextView positivePointsText;
        TextView pointsText;
        TextView negativePointsText;

        OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_fidelity_date);
            descText = itemView.findViewById(R.id.tv_fidelity_desc);
            addressText = itemView.findViewById(R.id.tv_order_address);
            positivePointsText = itemView.findViewById(R.id.tv_positive_points);
            pointsText = itemView.findViewById(R.id.tv_order_points);
            negativePointsText = itemView.findViewById(R.id.tv_negative_points);
        }

        void bind(int position) {
            this.position = position;
            itemView.setOnClickListener(this);
            // One shared TouchVisibilityController instance handles touches for every row.
            itemView.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a click is ignored.
            if (listener != null) listener.onItemClick(getOrder(position));
        }

    }

}
