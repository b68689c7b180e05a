package br.com.evdelin.service.ui.main.adapter;

import android.view.View;

import br.com.evdelin.service.data.entities.release.ResaleCard;

import br.com.evdelin.service.inngage.AnalyticsEvent;

/**
 * Click listener that stores five values when it is created and passes them, together with the
 * clicked view, to ResaleCardViewHolder.handleEnderecoClick.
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
        ResaleListAdapter.ResaleCardViewHolder.handleEnderecoClick(this.holder, this.handler, this.position, this.card,
                this.listener, view);
    }
}
