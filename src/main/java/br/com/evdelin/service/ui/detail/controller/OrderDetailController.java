/*
 * Fills an order detail screen from one order record as soon as the controller is built.
 * OrderHolder looks up every view once, and bindOrder writes texts, visibility and alerts from the
 * order's request, provider and courier data. It then builds a status timeline for a RecyclerView
 * by merging configured statuses with the order's recorded status changes. Finally it picks
 * exactly one screen state from the order's status string. The holder's state methods only toggle
 * visibility, so the last one called decides which panels show.
 */
package br.com.evdelin.service.ui.detail.controller;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.config.Situacao;
import br.com.evdelin.service.data.entities.order.DadosPedido;
import br.com.evdelin.service.data.entities.order.MudancaSituacao;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.data.entities.release.DadosEntregador;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.detail.adapter.OrderStatusAdapter;
import br.com.evdelin.service.util.IntentKeys;
import br.com.evdelin.service.util.ImageLoader;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import clearViewCache.OrderStatus;

public class OrderDetailController {

    /**
     * Not final because showSearchingState fills it from the root view when it was passed in as
     * null.
     */
    private Context context;
    private final OrderListener listener;
    private final OrderData order;
    private final View rootView;
    private final List<Situacao> statuses;

    /**
     * Binds at once, so the view, order and status list must be complete before construction;
     * nothing re-binds later.
     */
    public OrderDetailController(View itemView, OrderListener listener, OrderData order, Context context, List<Situacao> statuses) {
        this.order = order;
        this.context = context;
        this.listener = listener;
        this.rootView = itemView;
        this.statuses = statuses;
        bindOrder();
    }


    /**
     * A satisfaction that is null or not positive hides both the percentage and its icon; for
     * example 87 becomes the text "87 %". A null name or photo URL leaves that view untouched. The
     * card is made visible in every case, so callers reach this only when some courier data
     * exists.
     */
    private void bindDeliveryInfo(OrderHolder holder, String nome, Integer satisfacao, String urlFoto) {
        if (satisfacao != null && satisfacao > 0) {
            String satisfactionMessage = satisfacao + " %";
            holder.logSatisfaction.setText(satisfactionMessage);
        } else {
            holder.logSatisfaction.setVisibility(View.INVISIBLE);
            holder.likeLog.setVisibility(View.INVISIBLE);
        }
        if (nome != null) {
            holder.deliverName.setText(nome.toUpperCase());
        }
        if (urlFoto != null) {
            ImageLoader.loadImage(holder.deliverPhoto, urlFoto, R.drawable.ic_entregador_fogaslog);
        }
        holder.deliverCard.setVisibility(View.VISIBLE);
    }

    // Maps the configured statuses onto the order's recorded status changes, keeping their times where they match.
    private List<MudancaSituacao> buildStatusChanges(
            List<MudancaSituacao> list,
            boolean isResaleConfirmed,
            DadosEntregador deliveryData) {
        // When the recorded list is null or empty, or no statuses are configured, the input list
        // is returned unchanged rather than a new one.
        List<MudancaSituacao> result = list;
        if (list != null && list.size() >= 1 && statuses != null) {
            result = new ArrayList<>();
            int index = 0;
            int previousIndex;
            // Walks the configured statuses in order, so the timeline always follows configuration
            // order and shows configured texts, while times come from recorded entries whose
            // status matches.
            for (int i = 0; i < statuses.size(); i++) {
                final Situacao s = statuses.get(i);
                // index rises once per iteration, so it equals i, and previousIndex is always i -
                // 1.
                previousIndex = index - 1;
                // "Aceito" has two configured variants and exactly one of them is kept, chosen by
                // whether the chosen resale confirmed.
                if (Objects.equals(s.getSituacao(), "Aceito")) {
                    // The resale-confirmed variant reads the recorded entry at the same position
                    // and takes its time whether or not the status matches. Past the end of the
                    // list it uses the configured time.
                    if ((Objects.equals(s.getTexto(), "Confirmado pela revenda"))) {
                        if ((isResaleConfirmed)) {
                            if (index < list.size()) {
                                MudancaSituacao remote = list.get(index);
                                if (Objects.equals(remote.getSituacao(), s.getSituacao())) {
                                    result.add(new MudancaSituacao(remote.getHora(), s.getTexto()));
                                } else {
                                    result.add(new MudancaSituacao(remote.getHora(), s.getTexto()));
                                }
                            } else {
                                result.add(new MudancaSituacao(s.getHora(), s.getTexto()));
                            }
                        }
                    } else {
                        // The other "Aceito" variant appears only when the resale has not
                        // confirmed. Like the general branch, it reads the entry one position
                        // back.
                        if (!isResaleConfirmed) {
                            // With index at most list.size(), previousIndex stays within
                            // list.size() - 1 at the top end. For example, with 2 recorded
                            // entries, step 2 reads entry 1 and step 3 falls to the configured
                            // time.
                            if (index <= list.size()) {
                                MudancaSituacao remote = list.get(previousIndex);
                                if (Objects.equals(remote.getSituacao(), s.getSituacao())) {
                                    result.add(new MudancaSituacao(remote.getHora(), s.getTexto()));
                                } else {
                                    result.add(new MudancaSituacao(s.getHora(), s.getTexto()));
                                }
                            } else {
                                result.add(new MudancaSituacao(s.getHora(), s.getTexto()));
                            }
                        }
                    }
                } else if (!Objects.equals(s.getSituacao(), "CHEGOU_CLIENTE") || deliveryData != null) {
                    if (index <= list.size()) {
                        MudancaSituacao remote = list.get(previousIndex);
                        if (Objects.equals(remote.getSituacao(), s.getSituacao())) {
                            result.add(new MudancaSituacao(remote.getHora(), s.getTexto()));
                        } else {
                            result.add(new MudancaSituacao(s.getHora(), s.getTexto()));
                        }
                    } else {
                        result.add(new MudancaSituacao(s.getHora(), s.getTexto()));
                    }
                }
                // Advances even when a status was skipped, so skipped statuses still shift later
                // lookups by one position.
                index++;
            }
        }
        return result;
    }

    private void bindOrder() {
        // Each bind builds a fresh holder, which also opens the status panel and hides the closed
        // one in its constructor.
        final OrderHolder orderHolder = new OrderHolder(rootView);
        if (order != null) {
            orderHolder.orderResale.setText(ServiceUtils.getSupplierName(order));
            orderHolder.orderResaleWaiting.setText(ServiceUtils.getSupplierName(order));
            // Throws NullPointerException when the order has no request data, so the later null
            // check on it always passes.
            DadosPedido dadosPedido = Objects.requireNonNull(order.getDadosPedido());
            // A full order shows the searching carousel and hides the disclaimer. A take-away
            // order instead shows pickup wording, the address block and the route link.
            if (Objects.equals(dadosPedido.getTipoPedido(), "PEDIDO_COMPLETO")) {
                orderHolder.waitingText.setText("Buscando uma revenda disponível próxima...");
                orderHolder.animatedCarousel.setVisibility(View.VISIBLE);
                orderHolder.disclaimer.setVisibility(View.GONE);
                order.getDadosPedido().getItensPedido();
            } else if (Objects.equals(order.getDadosPedido().getTipoPedido(), IntentKeys.TAKE_AWAY_ORDER_TYPE)) {
                orderHolder.deliverForecast.setText("Retirada na Revenda");
                orderHolder.addressDetails.setVisibility(View.VISIBLE);
                orderHolder.driveToLocation.setVisibility(View.VISIBLE);
                String status = order.getDadosPedido().getSituacao();
                Objects.requireNonNull(status);
                // The take-away alert appears for every status except waiting to be accepted,
                // compared without regard to case.
                if (!status.equalsIgnoreCase(OrderStatus.WAITING_TO_BE_ACCEPTED_TRIMMED.getDescription())) {
                    orderHolder.takeAwayAlert.setVisibility(View.VISIBLE);
                }
            }

            if (order.getDadosPedido() != null) {

                if (order.getDadosPedido().getIdPedido() != null) {
                    // Uses the order id and the last update time. Without an id, the label keeps
                    // its layout text.
                    orderHolder.fidelityDesc.setText(ServiceUtils.buildOrderLabel(order.getDadosPedido().getIdPedido().toString(), order.getDadosPedido().getDataHoraUltimaAtaualizacao()));
                }

                if (order.getDadosPedido().getTempoMedioAceite() != null && order.getDadosPedido().getTempoMedioAceite() > 0) {
                    // The view's current text is used as the format pattern, and the average
                    // acceptance time is filled into it. It is shown only when that time is
                    // positive.
                    String timeToAccept = String.format(orderHolder.timeToAccept.getText().toString(), order.getDadosPedido().getTempoMedioAceite());
                    orderHolder.timeToAccept.setText(timeToAccept);
                    orderHolder.timeToAccept.setVisibility(View.VISIBLE);
                }

                if (order.getDadosPedido().getDiaEntrega() != null) {
                    orderHolder.whenDeliver.setText(order.getDadosPedido().getDiaEntrega());
                }

                // Plain concatenation, so a missing start or end hour shows as "null"; for example
                // "08:00" and "12:00" give "08:00 - 12:00".
                String timeToDeliver = order.getDadosPedido().getHoraEntregaInicial() + " - " + order.getDadosPedido().getHoraEntregaFinal();
                orderHolder.timeToDeliver.setText(timeToDeliver);
                if (Objects.equals(order.getDadosPedido().getTipoPedido(), IntentKeys.TAKE_AWAY_ORDER_TYPE)) {
                    orderHolder.disclaimer.setText(R.string.aviso_bottom_retirada);
                }

                // Unlike the courier branch, a zero resale satisfaction is still shown as "0 %";
                // only a missing value hides the text and the like icon.
                if (order.getDadosPrestador() != null && order.getDadosPrestador().getSatisfacaoRevenda() != null) {
                    String satisfactionText = order.getDadosPrestador().getSatisfacaoRevenda() + " %";
                    orderHolder.resaleSatisfaction.setText(satisfactionText);
                } else {
                    orderHolder.resaleSatisfaction.setVisibility(View.INVISIBLE);
                    orderHolder.like.setVisibility(View.INVISIBLE);
                }

                // EvdelinLog data takes precedence over DadosEntregador; the EvdelinLog tag appears
                // only when a photo URL exists.
                if (order.getDadosEvdelinLog() != null) {
                    if (order.getDadosEvdelinLog().getUrlFoto() != null) {
                        orderHolder.evdelinLogTag.setVisibility(View.VISIBLE);
                    }

                    bindDeliveryInfo(orderHolder, order.getDadosEvdelinLog().getNome(),
                            order.getDadosEvdelinLog().getSatisfacaoEvdelinLog(), order.getDadosEvdelinLog().getUrlFoto());
                } else if (order.getDadosEntregador() != null) {
                    // Plain courier data always hides the EvdelinLog tag. With no courier data of
                    // either kind, the whole courier card is hidden.
                    orderHolder.evdelinLogTag.setVisibility(View.GONE);
                    bindDeliveryInfo(orderHolder,
                            order.getDadosEntregador().getNome(),
                            order.getDadosEntregador().getSatisfacao(),
                            order.getDadosEntregador().getUrlFoto());

                } else {
                    orderHolder.deliverCard.setVisibility(View.GONE);
                    orderHolder.evdelinLogTag.setVisibility(View.GONE);
                }

                // Whether the order is late and its estimate text both come from the app
                // configuration, keyed by the order id as a string.
                if (order.getDadosPedido().getIdPedido() != null
                        && AppConfigurationManager.getAppConfiguration().isOrderLate(order.getDadosPedido().getIdPedido().toString())) {
                    String message = AppConfigurationManager.getAppConfiguration().getEstimateDeliveryTimeForLateOrder(order.getDadosPedido().getIdPedido().toString());
                    orderHolder.yellowAlert.setText(message);
                    orderHolder.yellowAlert.setVisibility(View.VISIBLE);
                }

                // The timeline and popup wiring are set up only when recorded status changes
                // exist. Otherwise the list keeps whatever adapter it had, if any.
                if (order.getDadosPedido().getMudancaSituacao() != null) {

                    final View popUp = rootView.findViewById(R.id.popupEvdelinLogInfo);

                    // The close icon hides the info popup, and the adapter's callback shows it
                    // again, so both act on the same popup view.
                    rootView.findViewById(R.id.ivClosePopUp).setOnClickListener(view -> hideView(popUp, view));

                    OrderStatusAdapter statusAdapter = new OrderStatusAdapter(
                            buildStatusChanges(order.getDadosPedido().getMudancaSituacao(),
                                    order.getDadosPedido().getConfirmadoRevendaEscolhida(),
                                    order.getDadosEntregador()),
                            () -> showView(popUp));

                    orderHolder.statusList.setAdapter(statusAdapter);
                }
            }

        }

        // Runs after all field binding because each state method overrides panel visibility set
        // earlier. An order with no status string keeps the layout defaults plus the constructor's
        // open panel.
        if (order != null && order.getDadosPedido() != null && order.getDadosPedido().getSituacao() != null) {
            // Both the full and the trimmed spelling of waiting to be accepted count. A refusal by
            // the chosen resale then shows the forward-order layout instead of the searching
            // animation.
            if (order.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TO_BE_ACCEPTED.getDescription())
                    || order.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TO_BE_ACCEPTED_TRIMMED.getDescription())) {

                if (order.getDadosPrestador() != null && order.getDadosPrestador().getRecusadoRevendaEscolhida() != null &&
                        order.getDadosPrestador().getRecusadoRevendaEscolhida()) {
                    orderHolder.showRefusedState();
                } else {
                    orderHolder.showSearchingState();
                }
            } else if (order.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.ACCEPTED.getDescription()) ||
                    order.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TAKE_AWAY.getDescription())) {
                orderHolder.showAcceptedState();
            } else if (order.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.ON_ITS_WAY.getDescription()) ||
                    order.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TAKE_AWAY.getDescription()) ||
                    order.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.ARRIVED_CUSTOMER.getDescription()) ||
                    order.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.ON_THE_WAY_TO_RESALE.getDescription())) {
                orderHolder.showInProgressState();
            } else if (order.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TO_CANCELING.getDescription())) {
                // A pending cancellation shows the red alert with two stacked messages. A
                // completed cancellation only reveals the resale card and leaves the other panels
                // as the layout set them.
                orderHolder.showCancelRequested();
            } else if (order.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL.getDescription())) {
                orderHolder.showResaleCard();
            }
        }

    }

    /**
     * Hides the first view; the second argument is the clicked view passed in by the close
     * listener.
     */
    private static void hideView(View view, View aux) {
        view.setVisibility(View.GONE);
    }

    private static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Callbacks to the hosting screen. In this code only onOrderAction is called, from the
     * holder's click handler.
     */
    public interface OrderListener {
        void onOrderAction(OrderData order);
        void onCallResale(OrderData order);
    }

    /**
     * Inner class, so it reads the controller's order, listener and context and can write context.
     */
    class OrderHolder implements View.OnClickListener {

        TextView fidelityDesc;
        TextView orderResale;
        ConstraintLayout statusOpened;
        ConstraintLayout addressDetails;
        TextView addressText;
        TextView complementText;
        TextView driveToLocation;
        TextView orderResaleWaiting;
        TextView waitingText;
        TextView disclaimer;
        TextView timeToAccept;
        TextView deliverForecast;
        TextView whenDeliver;
        TextView timeToDeliver;
        View resaleCard;
        View statusWaiting;
        TextView deliverName;
        TextView logSatisfaction;
        View deliverCard;
        TextView resaleSatisfaction;
        ImageView animated;
        ImageView animatedCarousel;
        ConstraintLayout animatedLayout;
        ConstraintLayout evdelinLogTag;
        ImageView deliverPhoto;
        RecyclerView statusList;
        Button deliverEvdelinLogButton;
        TextView redAlert;
        TextView yellowAlert;
        ImageView like;
        View root;
        ImageView likeLog;
        ConstraintLayout waitingApprovalLayout;
        LinearLayout forwardOrderLayout;
        TextView takeAwayAlert;

        /**
         * All lookups happen here once. A layout missing any id leaves that field null, and the
         * later calls on it would throw.
         */
        OrderHolder(View itemView) {
            super();
            this.root = itemView;
            fidelityDesc = itemView.findViewById(R.id.tv_fidelity_desc);
            orderResale = itemView.findViewById(R.id.tv_order_resale);
            statusOpened = itemView.findViewById(R.id.include_detail_order_status_opened);
            addressDetails = itemView.findViewById(R.id.address_details);
            addressText = itemView.findViewById(R.id.tv_details_address_details);
            complementText = itemView.findViewById(R.id.tv_details_complement_details);
            driveToLocation = itemView.findViewById(R.id.btn_drive_to_location_details);
            orderResaleWaiting = itemView.findViewById(R.id.orderResaleWaiting);
            waitingText = itemView.findViewById(R.id.textView109);
            disclaimer = itemView.findViewById(R.id.tvDisclaimer);
            timeToAccept = itemView.findViewById(R.id.tvTimeToAccept);
            deliverForecast = itemView.findViewById(R.id.tvDeliverForecast);
            whenDeliver = itemView.findViewById(R.id.whenDeliver);
            timeToDeliver = itemView.findViewById(R.id.tvTimeToDeliver);
            resaleCard = itemView.findViewById(R.id.card_revenda);
            statusWaiting = itemView.findViewById(R.id.include_detail_order_status_waiting);
            deliverName = itemView.findViewById(R.id.tvDeliverName);
            logSatisfaction = itemView.findViewById(R.id.tvLogSatisfaction);
            deliverCard = itemView.findViewById(R.id.card_entregador);
            resaleSatisfaction = itemView.findViewById(R.id.tvResaleSatisfaction);
            animated = itemView.findViewById(R.id.ivAnimated);
            animatedCarousel = itemView.findViewById(R.id.ivAnimatedCarrousel);
            animatedLayout = itemView.findViewById(R.id.layoutAnimated);
            evdelinLogTag = itemView.findViewById(R.id.layoutEvdelinLogTag);
            deliverPhoto = itemView.findViewById(R.id.ivFotoEntregador);
            statusList = itemView.findViewById(R.id.rv_status_pedidos);
            deliverEvdelinLogButton = itemView.findViewById(R.id.btEntregadorEvdelinLog);
            redAlert = itemView.findViewById(R.id.tvRedAlert);
            yellowAlert = itemView.findViewById(R.id.tvYellowAlert);
            like = itemView.findViewById(R.id.ivLike);
            likeLog = itemView.findViewById(R.id.ivLikeLog);
            waitingApprovalLayout = itemView.findViewById(R.id.waiting_approval_layout);
            forwardOrderLayout = itemView.findViewById(R.id.forward_order_layout);
            takeAwayAlert = itemView.findViewById(R.id.tv_take_away_alert);

            // Every holder starts with the open status panel visible and the closed panel gone,
            // before any state method runs.
            statusOpened.setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.include_detail_order_status_closed).setVisibility(View.GONE);
        }

        void showResaleCard() {
            resaleCard.setVisibility(View.VISIBLE);
        }

        /**
         * Shows the resale card with the open panel and clears the waiting panel and red alert.
         */
        void showAcceptedState() {
            statusOpened.setVisibility(View.VISIBLE);
            resaleCard.setVisibility(View.VISIBLE);
            statusWaiting.setVisibility(View.GONE);
            redAlert.setVisibility(View.GONE);
        }

        /**
         * Shows the waiting panel switched to its forward-order layout and hides the open panel
         * and resale card.
         */
        void showRefusedState() {
            statusWaiting.setVisibility(View.VISIBLE);
            forwardOrderLayout.setVisibility(View.VISIBLE);
            waitingApprovalLayout.setVisibility(View.GONE);
            statusOpened.setVisibility(View.GONE);
            resaleCard.setVisibility(View.GONE);
        }

        /**
         * Leaves the resale card as it was, unlike the accepted state, which always shows it.
         */
        void showInProgressState() {
            statusOpened.setVisibility(View.VISIBLE);
            statusWaiting.setVisibility(View.GONE);
            redAlert.setVisibility(View.GONE);
        }

        void showSearchingState() {
            statusOpened.setVisibility(View.GONE);
            statusWaiting.setVisibility(View.VISIBLE);
            redAlert.setVisibility(View.GONE);
            resaleCard.setVisibility(View.GONE);
            // Falls back to the root view's context so the animation can load even when no context
            // was passed in, and keeps it for later calls.
            if (context == null) {
                context = root.getContext();
            }
            Animation fadeIn = AnimationUtils.loadAnimation(context,
                    R.anim.fadein);
            // The fade-in repeats with no end. Nothing in this class stops it, so it keeps running
            // while the view lives.
            fadeIn.setRepeatCount(Animation.INFINITE);
            animatedLayout.startAnimation(fadeIn);
        }

        void showCancelRequested() {
            statusOpened.setVisibility(View.VISIBLE);
            statusWaiting.setVisibility(View.GONE);
            // Joins two string resources with a newline so they appear as two lines in one alert.
            String painelMsg = ServiceUtils.getStringByRes(R.string.cancel_requested) + "\n" + ServiceUtils.getStringByRes(R.string.cancel_requested_waiting);
            redAlert.setVisibility(View.VISIBLE);
            redAlert.setText(painelMsg);
        }

        @Override
        public void onClick(View v) {
            // Without a listener the click does nothing. Otherwise the whole order record is
            // handed to the host.
            if (listener != null) {
                listener.onOrderAction(order);
            }
        }
    }
}
