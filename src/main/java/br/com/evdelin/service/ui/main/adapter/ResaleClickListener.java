package br.com.evdelin.service.ui.main.adapter;

import android.view.View;

import br.com.evdelin.service.data.entities.release.ResaleCard;

import br.com.evdelin.service.inngage.AnalyticsEvent;
import br.com.evdelin.service.util.ServiceUtils;

/**
 * Click listener that stores five values when it is created and, on a click, does what the card's
 * address button does: logs the event and hands the card's code to the adapter's listener.
 */
public final class ResaleClickListener implements View.OnClickListener {

    public final AnalyticsEvent holder;
    public final ResaleListAdapter handler;
    /**
     * Set once when the listener is built and never updated if the row later moves.
     */
    public final int position;
    public final ResaleCard card;
    public final ResaleListAdapter.ResaleCardViewHolder listener;

    public ResaleClickListener(AnalyticsEvent holder,
                               ResaleListAdapter handler, int position,
                               ResaleCard card,
                               ResaleListAdapter.ResaleCardViewHolder listener) {
        super();
        this.holder = holder;
        this.handler = handler;
        this.position = position;
        this.card = card;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ServiceUtils.configureApp(this.holder, this.handler.getContext());
        if (this.handler.getListener() != null) {
            this.handler.getListener().onEnderecoClick(this.position, this.card.getInfo().getCodigoRevenda(),
                    this.listener.getResaleCards());
        }
    }
}
