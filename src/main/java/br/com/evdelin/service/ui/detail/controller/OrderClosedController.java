/*
 * Renders the closed state of an order onto an existing detail view tree. The constructor stores
 * the view, the order and the listener, then calls populate once, so all rendering happens at
 * construction. populate creates a ClosedOrderViewHolder, which looks up the views and switches
 * the layout from the opened to the closed state. It then fills in the resale satisfaction, order
 * label, supplier name and deliverer card. For confirmed or canceled orders it then applies the
 * customer's and the deliverer's evaluations, then the cancellation details and a payment alert.
 * The holder is an inner class that reads the outer orderData and listener, and it forwards taps
 * on the evaluate button to onEvaluateOrder.
 */
package br.com.evdelin.service.ui.detail.controller;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import br.com.evdelin.service.R;
import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.util.ImageLoader;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.Locale;

import clearViewCache.OrderStatus;

public class OrderClosedController {

    private final View rootView;

    private final OrderClosedListener listener;

    /**
     * May be null; populate then only builds the holder and hides the drive button, leaving every
     * text untouched.
     */
    private final OrderData orderData;

    /**
     * rootView must contain every id the holder looks up. The four views whose visibility the
     * holder sets at once are dereferenced immediately, so a missing one throws here.
     */
    public OrderClosedController(View view, OrderData data, OrderClosedListener listener) {
        this.rootView = view;
        this.listener = listener;
        this.orderData = data;
        populate();
    }

    /**
     * A null or empty name leaves the name text as the layout has it. A satisfaction of 87 shows
     * as "87 %". A null, zero or negative satisfaction makes the percentage and icon INVISIBLE, so
     * they keep their space. A photo URL loads with the deliverer drawable as its placeholder. The
     * card is always shown when this runs.
     */
    private void populateDelivererInfo(ClosedOrderViewHolder holder,
                                       String nome,
                                       Integer satisfacao,
                                       String urlFoto) {
        if (nome != null && !nome.isEmpty()) {
            holder.tvDeliverName.setText(nome.toUpperCase());
        }
        if (satisfacao != null && satisfacao > 0) {
            holder.tvLogSatisfaction.setText(satisfacao + " %");
        } else {
            holder.tvLogSatisfaction.setVisibility(View.INVISIBLE);
            holder.ivLikeLog.setVisibility(View.INVISIBLE);
        }
        if (urlFoto != null && !urlFoto.isEmpty()) {
            ImageLoader.load(holder.ivDelivererPhoto, urlFoto, R.drawable.ic_entregador_fogaslog);
        }
        holder.cardDeliverer.setVisibility(View.VISIBLE);
    }

    private void populate() {
        if (orderData != null && orderData.getDadosPedido() != null &&
                orderData.getDadosPedido().getIdPedido() != null) {
            // Any status stored for this order id in the app configuration is dropped before the
            // screen is drawn.
            AppConfigurationManager.getAppConfiguration().removeOrderStatusIfExists((orderData.getDadosPedido().getIdPedido().toString()));
        }
        ClosedOrderViewHolder holder = new ClosedOrderViewHolder(rootView);
        // The drive-to-location button is hidden for every closed order, whatever its data.
        holder.btnDriveToLocation.setVisibility(View.GONE);
        if (orderData != null && orderData.getDadosPedido() != null) {
            // Resale satisfaction
            if (orderData.getDadosPrestador() != null &&
                    orderData.getDadosPrestador().getSatisfacaoRevenda() != null) {
                // For example, 92 becomes "92 %". showPositiveEvaluation can later replace this
                // text with its evaluation message.
                holder.tvResaleSatisfaction.setText(orderData.getDadosPrestador().getSatisfacaoRevenda() + " %");
                holder.tvResaleSatisfaction.setVisibility(View.VISIBLE);
                holder.ivLike.setVisibility(View.VISIBLE);
            } else {
                holder.tvResaleSatisfaction.setVisibility(View.INVISIBLE);
                holder.ivLike.setVisibility(View.INVISIBLE);
            }
            if (orderData.getDadosPedido() != null &&
                    orderData.getDadosPedido().getIdPedido() != null) {
                holder.tvOrderIdClosed.setText(ServiceUtils.buildOrderLabel(orderData.getDadosPedido().getIdPedido().toString(),
                        orderData.getDadosPedido().getDataHoraUltimaAtaualizacao()));
            }
            holder.tvOrderResale.setText(ServiceUtils.getSupplierName(orderData));
            // Deliverer info
            if (orderData.getDadosEvdelinLog() != null) {
                // EvdelinLog data takes precedence over the plain deliverer data; only one of the
                // two fills the card.
                populateDelivererInfo(holder,
                        orderData.getDadosEvdelinLog().getNome(),
                        orderData.getDadosEvdelinLog().getSatisfacaoEvdelinLog(),
                        orderData.getDadosEvdelinLog().getUrlFoto());
            } else if (orderData.getDadosEntregador() != null) {
                populateDelivererInfo(holder,
                        orderData.getDadosEntregador().getNome(),
                        orderData.getDadosEntregador().getSatisfacao(),
                        orderData.getDadosEntregador().getUrlFoto());
            } else {
                // With neither deliverer source the whole card is removed.
                holder.cardDeliverer.setVisibility(View.GONE);
            }
        }
        if (orderData != null && orderData.getDadosPedido() != null && orderData.getDadosPedido().getSituacao() != null) {
            // Canceled means the situation matches any of the six cancel descriptions, ignoring
            // case.
            Boolean isCanceled = orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_CIELO.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_JOB.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_CLIENT.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_PROVIDER.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_MANUAL.getDescription());

            Boolean isConfirmed = orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CONFIRMED.getDescription());

            // The check is case-sensitive and looks at the untrimmed value: "Positivo" counts as
            // positive, while "p" or " P" counts as neither. The trim only rejects values that are
            // all blanks.
            boolean isPositivo = orderData.getDadosCliente() != null &&
                    orderData.getDadosCliente().getAvaliacao() != null &&
                    !orderData.getDadosCliente().getAvaliacao().trim().isEmpty() &&
                    orderData.getDadosCliente().getAvaliacao().startsWith("P");

            boolean isNegativo = orderData.getDadosCliente() != null &&
                    orderData.getDadosCliente().getAvaliacao() != null &&
                    !orderData.getDadosCliente().getAvaliacao().trim().isEmpty() &&
                    orderData.getDadosCliente().getAvaliacao().startsWith("N");

            // The evaluation display applies only to confirmed or canceled orders. Other statuses
            // skip straight to the cancellation and payment-alert checks.
            if (isConfirmed || isCanceled) {
                holder.btnDelivererEvdelinLog.setVisibility(View.INVISIBLE); // EvdelinLog deliverer button
                // Have we already evaluated the resale/service?
                if (isPositivo) {
                    // Both outcomes go through showPositiveEvaluation with a different icon and
                    // text. The message replaces the satisfaction percentage in
                    // tvResaleSatisfaction.
                    holder.showPositiveEvaluation(R.drawable.ic_revendas_satisfacao_verde, ServiceUtils.getStringByRes(R.string.app_you_like));
                } else if (isNegativo) {
                    holder.showPositiveEvaluation(R.drawable.avaliacao_negativo_vermelho_new, ServiceUtils.getStringByRes(R.string.app_you_dont_like));
                } else {
                    // With no evaluation yet, only the evaluate button's listeners are set.
                    holder.setEvaluateListeners();
                }
                // Have we already evaluated the EvdelinLog deliverer ?
                if (orderData.getDadosEvdelinLog() != null) {
                    // The EvdelinLog evaluation is a Boolean. True is positive, false is negative,
                    // and null leaves the line as populateDelivererInfo set it.
                    boolean isLogAvaliacaoPositivo = orderData.getDadosEvdelinLog() != null &&
                            orderData.getDadosEvdelinLog().getAvaliacao() != null &&
                            orderData.getDadosEvdelinLog().getAvaliacao();

                    boolean isLogAvaliacaoNegativo = orderData.getDadosEvdelinLog() != null &&
                            orderData.getDadosEvdelinLog().getAvaliacao() != null &&
                            !orderData.getDadosEvdelinLog().getAvaliacao();

                    // Both flags false (a null evaluation) leaves whatever populateDelivererInfo
                    // displayed.
                    if (isLogAvaliacaoPositivo) {
                        holder.showDelivererEvaluation(R.drawable.ic_revendas_satisfacao_verde, ServiceUtils.getStringByRes(R.string.app_you_like));
                    } else if (isLogAvaliacaoNegativo) {
                        holder.showDelivererEvaluation(R.drawable.avaliacao_negativo_vermelho_new, ServiceUtils.getStringByRes(R.string.app_you_dont_like));
                    }
                } else if (orderData.getDadosEntregador() != null) {
                    // Have we already evaluated the deliverer ?
                    boolean isEntregadorAvaliacaoPositivo = orderData.getDadosEntregador() != null &&
                            orderData.getDadosEntregador().getAvaliacao() != null &&
                            orderData.getDadosEntregador().getAvaliacao().startsWith("P");
                    boolean isEntregadorAvaliacaoNegativo = orderData.getDadosEntregador() != null &&
                            orderData.getDadosEntregador().getAvaliacao() != null &&
                            orderData.getDadosEntregador().getAvaliacao().startsWith("N");
                    // The same "P"/"N" prefix rule as the customer evaluation applies here. With
                    // neither prefix, a satisfaction of zero or less removes the line, and a
                    // positive one keeps the percentage shown earlier.
                    if (isEntregadorAvaliacaoPositivo) {
                        holder.showDelivererEvaluation(R.drawable.ic_revendas_satisfacao_verde, ServiceUtils.getStringByRes(R.string.app_you_like));
                    } else if (isEntregadorAvaliacaoNegativo) {
                        holder.showDelivererEvaluation(R.drawable.avaliacao_negativo_vermelho_new, ServiceUtils.getStringByRes(R.string.app_you_dont_like));
                    } else if (orderData.getDadosEntregador().getSatisfacao() <= 0) {
                        holder.hideDelivererEvaluation();
                    }
                }
            }
            // Information for canceled orders
            if (isCanceled) {
                // This runs after the evaluation display, so its layoutPositive GONE overrides the
                // VISIBLE set by showPositiveEvaluation.
                holder.showCancelledOrder(orderData);
            }
            // Independent of the status checks above, payment by "CartaoNoAplicativo" or "Pix"
            // (ignoring case) together with a non-empty cancellation text shows that text as a
            // yellow alert.
            if (orderData.getDadosPedido().getDadosPagamento() != null
                    && (orderData.getDadosPedido().getDadosPagamento().getFormaPagamento() != null && (orderData.getDadosPedido().getDadosPagamento().getFormaPagamento().equalsIgnoreCase("CartaoNoAplicativo") || orderData.getDadosPedido().getDadosPagamento().getFormaPagamento().equalsIgnoreCase("Pix")))) {
                if (orderData.getDadosPedido().getTextoCancelamento() != null && !orderData.getDadosPedido().getTextoCancelamento().isEmpty()) {
                    holder.showYellowAlert(orderData.getDadosPedido().getTextoCancelamento());
                } else if (orderData.getDadosPedido().getTextoCancelamento() != null && !orderData.getDadosPedido().getTextoCancelamento().isEmpty()) {
                    holder.showYellowAlert(orderData.getDadosPedido().getTextoCancelamento());
                }
            }
        }
    }

    /**
     * onShowOrderInfo has an empty default, so implementers only need the two abstract methods.
     */
    public interface OrderClosedListener {
        void onEvaluateOrder(OrderData orderData);
        void onContactDeliverer(OrderData orderData);
        default void onShowOrderInfo(OrderData orderData) {}
    }

    /**
     * Non-static so that its methods can read the outer orderData and listener. It also serves as
     * the click listener for the evaluate button.
     */
    class ClosedOrderViewHolder implements View.OnClickListener {

        ConstraintLayout layoutCancelOrder;

        ConstraintLayout layoutClosedStatus;

        Button btnDelivererEvdelinLog;

        TextView tvOrderClosedHeader;

        ImageView ivOrderClosedStatus;

        TextView tvOrderClosedDescription;

        ConstraintLayout btnOrderClosedCall;

        ConstraintLayout btnOrderInfo;

        TextView tvClosedWarning;

        ConstraintLayout fidelityLayout;

        ConstraintLayout layoutEvaluation;

        LinearLayout contentEvaluated;

        TextView txtEvaluated;

        ImageView imgEvaluated;

        TextView tvResaleSatisfaction;

        TextView tvOrderResale;

        ConstraintLayout layoutPositive;

        ConstraintLayout layoutNegative;

        TextView tvOrderIdClosed;

        TextView tvHourOrderFinished;

        TextView tvYellowAlertNegative;

        TextView tvWhoRequestCanceling;

        ImageView imgCancelIcon;

        Button btnEvaluateOrder;

        View cardResale;

        TextView tvDeliverName;

        TextView tvLogSatisfaction;

        View cardDeliverer;

        ImageView ivDelivererPhoto;

        ConstraintLayout layoutOpenedOrder;

        ImageView ivLike;

        ImageView ivLikeLog;

        TextView btnDriveToLocation;

        /**
         * Hiding the opened-status, cancel and opened-order layouts and showing the closed status
         * here means every populate starts from the closed layout.
         */
        ClosedOrderViewHolder(View root) {
            // Opened order status layout
            View openedStatus = root.findViewById(R.id.include_detail_order_status_opened);
            openedStatus.setVisibility(View.GONE);

            layoutCancelOrder = root.findViewById(R.id.layout_cancel_order);
            layoutCancelOrder.setVisibility(View.GONE);

            layoutClosedStatus = root.findViewById(R.id.include_detail_order_status_closed);
            layoutClosedStatus.setVisibility(View.VISIBLE);

            btnDelivererEvdelinLog = root.findViewById(R.id.btEntregadorEvdelinLog);
            tvOrderClosedHeader = root.findViewById(R.id.tv_order_closed_header);
            ivOrderClosedStatus = root.findViewById(R.id.iv_order_closed_status);
            tvOrderClosedDescription = root.findViewById(R.id.tv_order_closed_description);
            btnOrderClosedCall = root.findViewById(R.id.btn_order_closed_call);
            btnOrderInfo = root.findViewById(R.id.btn_order_info);
            tvClosedWarning = root.findViewById(R.id.tv_closed_warning);
            fidelityLayout = root.findViewById(R.id.fidelity_layout);
            layoutEvaluation = root.findViewById(R.id.constraintAvaliacao);
            contentEvaluated = root.findViewById(R.id.contentAvaliado);
            txtEvaluated = root.findViewById(R.id.txt_avalidado);
            imgEvaluated = root.findViewById(R.id.imv_avaliado);
            tvResaleSatisfaction = root.findViewById(R.id.tvResaleSatisfaction);
            tvOrderResale = root.findViewById(R.id.tv_order_resale);
            layoutPositive = root.findViewById(R.id.layout_positive);
            layoutNegative = root.findViewById(R.id.layout_negative);
            tvOrderIdClosed = root.findViewById(R.id.tvOrderIdClosed);
            tvHourOrderFinished = root.findViewById(R.id.tvHourOrderFinished);
            tvYellowAlertNegative = root.findViewById(R.id.tvYellowAlertNegative);
            tvWhoRequestCanceling = root.findViewById(R.id.tvWhoRequestCanceling);
            imgCancelIcon = root.findViewById(R.id.imageView4);
            btnEvaluateOrder = root.findViewById(R.id.btEvaluateOrder);
            cardResale = root.findViewById(R.id.card_revenda);
            tvDeliverName = root.findViewById(R.id.tvDeliverName);
            tvLogSatisfaction = root.findViewById(R.id.tvLogSatisfaction);
            cardDeliverer = root.findViewById(R.id.card_entregador);
            ivDelivererPhoto = root.findViewById(R.id.ivFotoEntregador);
            layoutOpenedOrder = root.findViewById(R.id.layout_opened_order);
            layoutOpenedOrder.setVisibility(View.GONE);
            ivLike = root.findViewById(R.id.ivLike);
            ivLikeLog = root.findViewById(R.id.ivLikeLog);
            btnDriveToLocation = root.findViewById(R.id.btn_drive_to_location_details);
        }

        /**
         * Setting these again just replaces the same listeners, so the several call paths that
         * reach this can overlap without harm.
         */
        void setEvaluateListeners() {
            btnEvaluateOrder.setOnClickListener(this);
            btnEvaluateOrder.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        /**
         * The finish time is written only when mudancaSituacao is non-empty and the hour is
         * non-empty; for example, "14:30" becomes "às 14:30". Otherwise tvHourOrderFinished keeps
         * its previous text. Button listeners are always set at the end.
         */
        void showPositiveEvaluation(@DrawableRes int drawable, String text) {
            layoutPositive.setVisibility(View.VISIBLE);
            layoutNegative.setVisibility(View.GONE);
            tvResaleSatisfaction.setVisibility(View.VISIBLE);
            ivLike.setVisibility(View.VISIBLE);
            ivLike.setImageDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), drawable));
            tvResaleSatisfaction.setText(text);
            if (orderData != null && orderData.getDadosPedido() != null && orderData.getDadosPedido().getMudancaSituacao() != null && !orderData.getDadosPedido().getMudancaSituacao().isEmpty()) {
                if (!orderData.getDadosPedido().getHoraUltimaAtualizacao().isEmpty()) {
                    tvHourOrderFinished.setText("às " + orderData.getDadosPedido().getHoraUltimaAtualizacao());
                }
            }
            setEvaluateListeners();
        }

        /**
         * GONE removes the space as well, unlike the INVISIBLE used in populateDelivererInfo.
         */
        void hideDelivererEvaluation() {
            tvLogSatisfaction.setVisibility(View.GONE);
            ivLikeLog.setVisibility(View.GONE);
        }

        void showDelivererEvaluation(@DrawableRes int drawable, String text) {
            tvLogSatisfaction.setVisibility(View.VISIBLE);
            ivLikeLog.setVisibility(View.VISIBLE);
            ivLikeLog.setImageDrawable(ContextCompat.getDrawable(MyApplication.getAppContext(), drawable));
            tvLogSatisfaction.setText(text);
        }

        /**
         * Builds the "who canceled" and "reason" message from up to two formatted parts, then
         * highlights each part's variable portion with spans.
         */
        void showCancelledOrder(OrderData orderData) {

            fidelityLayout.setVisibility(View.GONE);
            layoutPositive.setVisibility(View.GONE);
            layoutNegative.setVisibility(View.VISIBLE);
            imgCancelIcon.setVisibility(View.VISIBLE);
            tvWhoRequestCanceling.setVisibility(View.VISIBLE);

            // Who canceled the order
            int whoCanceled1 = 0;
            int whoCanceled2 = 0;
            int reason1 = 0;
            int reason2 = 0;

            String s = "";
            if (orderData.getDadosPedido() != null) {
                if (orderData.getDadosPedido().getSituacao() != null &&
                        orderData.getDadosPedido().getSolicitouCancelamento() != null &&
                        !orderData.getDadosPedido().getSolicitouCancelamento().isEmpty()) {
                    // The bold span of the first part starts at this fixed index, so the formatted
                    // string must be at least 28 characters long. Its end, whoCanceled2, is the
                    // full length of that first part.
                    whoCanceled1 = 28; // bold span start for who cancelled
                    s = String.format(Locale.getDefault(),
                            ServiceUtils.getStringByRes(R.string.string_order_cancelled_who),
                            orderData.getDadosPedido().getSolicitouCancelamento());
                    whoCanceled2 = s.length();
                }
                if (orderData.getDadosPedido().getMotivoCancelamento() != null &&
                        !orderData.getDadosPedido().getMotivoCancelamento().isEmpty()) {
                    // The reason span starts a fixed 25 characters past the end of the first part.
                    // For example, if the first part is 40 characters, the "\n\n" separator ends
                    // at 42 and bold starts at 65. With no first part, bold starts at 23.
                    reason1 = whoCanceled2 + (s.isEmpty() ? 23 : 25); // bold span start for the reason
                    // The blank-line separator is added only between two parts, which is why the
                    // reason offset above differs by two.
                    s += s.isEmpty() ? "" : "\n\n";
                    s += String.format(Locale.getDefault(),
                            ServiceUtils.getStringByRes(R.string.string_order_cancelled_reason),
                            orderData.getDadosPedido().getMotivoCancelamento());
                    reason2 = s.length();
                }
            }
            if (s.isEmpty()) {
                // With neither a requester nor a reason, the generic cancelled text is formatted
                // with an empty argument.
                s = String.format(Locale.getDefault(),
                        ServiceUtils.getStringByRes(R.string.string_order_cancelled), "");
            }
            // Evaluation button state
            if (orderData.getDadosCliente() != null && orderData.getDadosCliente().getAvaliacao() != null &&
                    !orderData.getDadosCliente().getAvaliacao().trim().isEmpty() && orderData.getDadosCliente().getAvaliacao().startsWith("P")) {
                btnEvaluateOrder.setVisibility(View.GONE);
            } else if (orderData.getDadosCliente() != null && orderData.getDadosCliente().getAvaliacao() != null &&
                    !orderData.getDadosCliente().getAvaliacao().trim().isEmpty() && orderData.getDadosCliente().getAvaliacao().startsWith("N")) {
                btnEvaluateOrder.setVisibility(View.GONE);
            } else {
                if (orderData.getDadosPrestador() == null || orderData.getDadosPrestador().getNomeRevenda() == null) {
                    btnEvaluateOrder.setVisibility(View.GONE);
                    cardResale.setVisibility(View.GONE);
                } else if (orderData.getDadosPedido() != null &&
                        orderData.getDadosPedido().getSituacao() != null &&
                        (orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL.getDescription())
                                || orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_CLIENT.getDescription())
                                || orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_PROVIDER.getDescription())) &&
                        orderData.getDadosPedido().getSolicitouCancelamento() != null) {
                    // OK, mostrar o botão de avaliar
                    btnEvaluateOrder.setVisibility(View.VISIBLE);
                } else {
                    // OK, mostrar o botão de avaliar
                    btnEvaluateOrder.setVisibility(View.VISIBLE);
                }
            }
            // Generate the text
            try {
                // When the requester part exists, both ranges get bold plus the dark color. With
                // no reason, reason1 and reason2 stay 0, so those spans are empty. A reason alone
                // gets bold only, and with neither part the plain text is set.
                if (whoCanceled1 > 0) {
                    SpannableString strBold = new SpannableString(s);
                    strBold.setSpan(new StyleSpan(Typeface.BOLD),
                            whoCanceled1,
                            whoCanceled2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    strBold.setSpan(new ForegroundColorSpan(Color.parseColor("#3e3e3e")),
                            whoCanceled1,
                            whoCanceled2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    strBold.setSpan(new StyleSpan(Typeface.BOLD),
                            reason1,
                            reason2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    strBold.setSpan(new ForegroundColorSpan(Color.parseColor("#3e3e3e")),
                            reason1,
                            reason2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvWhoRequestCanceling.setText(strBold);
                } else if (reason1 > 0) {
                    SpannableString strBold = new SpannableString(s);
                    strBold.setSpan(new StyleSpan(Typeface.BOLD),
                            reason1,
                            reason2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvWhoRequestCanceling.setText(strBold);
                } else {
                    tvWhoRequestCanceling.setText(s);
                }
            } catch (NullPointerException npe) {
                tvWhoRequestCanceling.setText(s);
            }

            // The listeners are set even when the button was hidden above.
            btnEvaluateOrder.setOnClickListener(this);
            btnEvaluateOrder.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        void showYellowAlert(String text) {
            // null hides the alert; any other text, including an empty one, shows it.
            if (text != null) {
                tvYellowAlertNegative.setText(text);
                tvYellowAlertNegative.setVisibility(View.VISIBLE);
            } else {
                tvYellowAlertNegative.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // Only the evaluate button is handled. With no listener, a tap only writes the log
            // line.
            if (v.getId() == R.id.btEvaluateOrder) {
                Log.i("log_tag", "btEvaluateOrder");
                if (listener != null) {
                    System.out.println("botao pressionado");
                    listener.onEvaluateOrder(orderData);
                }
            }
        }
    }
}
