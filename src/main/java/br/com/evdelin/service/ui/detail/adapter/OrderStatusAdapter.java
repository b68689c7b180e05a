/*
 * Chooses one of three row layouts for each status change, depending on whether that change and
 * the next one carry a time. It then wraps the chosen binding's status and time views in one
 * StatusHolder, so binding works the same for every type. Only the active layout has the info
 * button, which runs the given callback.
 */
package br.com.evdelin.service.ui.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.AdapterPedidoStatusBinding;
import app.ui.binding.AdapterPedidoStatusPassadoBinding;
import app.ui.binding.PedidoStatusFuturoBinding;
import br.com.evdelin.service.data.entities.order.MudancaSituacao;

/**
 * The order's status timeline: the steps that have a time are done (past), the last of them is the
 * current one (with the info button that opens the popup), the steps without a time are still to
 * come.
 */
public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.StatusHolder> {

    private static final int PAST = 0;
    private static final int ACTIVE = 1;
    private static final int FUTURE = 2;

    private final List<MudancaSituacao> changes;
    private final Runnable onInfoClick;

    public OrderStatusAdapter(List<MudancaSituacao> changes, Runnable onInfoClick) {
        this.changes = changes;
        this.onInfoClick = onInfoClick;
    }

    /**
     * A time that is null, empty or only spaces counts as a step not yet reached.
     */
    private static boolean hasTime(MudancaSituacao change) {
        return change.getHora() != null && !change.getHora().trim().isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        // With times on the first two of four changes, position 0 is PAST because position 1 has a
        // time, position 1 is ACTIVE because position 2 has none, and positions 2 and 3 are
        // FUTURE; when every time is set, the last change is ACTIVE.
        if (!hasTime(changes.get(position))) return FUTURE;
        boolean nextDone = position + 1 < changes.size() && hasTime(changes.get(position + 1));
        return nextDone ? PAST : ACTIVE;
    }

    @NonNull
    @Override
    public StatusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ACTIVE) {
            AdapterPedidoStatusBinding b = AdapterPedidoStatusBinding.inflate(inflater, parent, false);
            // A null callback makes the tap do nothing.
            b.infoButton.setOnClickListener(v -> { if (onInfoClick != null) onInfoClick.run(); });
            return new StatusHolder(b.getRoot(), b.status, b.time);
        }
        if (viewType == PAST) {
            AdapterPedidoStatusPassadoBinding b = AdapterPedidoStatusPassadoBinding.inflate(inflater, parent, false);
            return new StatusHolder(b.getRoot(), b.statusText, b.timeText);
        }
        PedidoStatusFuturoBinding b = PedidoStatusFuturoBinding.inflate(inflater, parent, false);
        return new StatusHolder(b.getRoot(), b.statusText, b.timeText);
    }

    @Override
    public void onBindViewHolder(@NonNull StatusHolder holder, int position) {
        MudancaSituacao change = changes.get(position);
        holder.status.setText(change.getSituacao());
        // Blank times are shown as empty text, so a recycled row does not keep an earlier row's
        // time.
        holder.time.setText(hasTime(change) ? change.getHora() : "");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the other methods are never asked for a position.
        return changes == null ? 0 : changes.size();
    }

    static class StatusHolder extends RecyclerView.ViewHolder {
        final TextView status;
        final TextView time;

        StatusHolder(View root, TextView status, TextView time) {
            super(root);
            this.status = status;
            this.time = time;
        }
    }
}
