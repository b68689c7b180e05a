/*
 * Shows one order's details. It fetches the order by ID, binds it to the layout, and picks an
 * in-progress view or a closed view from the order's status string. Data flows from loadOrder, or
 * from loadOrderFromLink through the hosting DetailActivity, into the orderData field and then
 * into bindOrderView and updateOrderStatusView. Those two can start follow-up fetches for resale
 * info and the resale card, whose callbacks write resaleInfo and resaleCard and bind again. Every
 * click handler and analytics call reads whatever the last fetch stored in these shared fields.
 * initView must run before any binding, because the status views it looks up are later used
 * without null checks.
 */
package br.com.evdelin.service.ui.detail.frags;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payload.ClientData;
import app.payload.ResaleRequest;
import app.scheduler.AndroidSchedulers;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.manager.ResultCallback;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Evaluation;
import br.com.evdelin.service.data.entities.Reason;
import br.com.evdelin.service.data.entities.order.DadosPagamento;
import br.com.evdelin.service.data.entities.order.ItensPedido;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.data.entities.release.Revenda;
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp;
import br.com.evdelin.service.data.persistence.AppPrefs;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.ui.detail.DetailActivity;
import br.com.evdelin.service.ui.detail.controller.OrderClosedController;
import br.com.evdelin.service.ui.detail.controller.OrderDetailController;
import br.com.evdelin.service.ui.fidelity.FidelityActivity;
import br.com.evdelin.service.util.IntentKeys;
import br.com.evdelin.service.util.ServiceUtils;

import request.OrderRequest;

import clearViewCache.OrderStatus;

import response.EventResponse;

import br.com.evdelin.service.ui.detail.controller.OrderDetailBinder;

import io.reactivex.schedulers.Schedulers;

import br.com.evdelin.service.inngage.AnalyticsEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Plays several listener roles at once: back press, clicks, cancel-reason picks, the cancel
 * request's result callback, and the callbacks of the two status controllers. Most of them either
 * hand off to the hosting DetailActivity or reload the order.
 */
public class DetailFragment extends AbstractFragment implements BackPressListener, View.OnClickListener, ItemClickListener<Reason>, ResultCallback<EventResponse>, OrderDetailController.OrderListener, OrderClosedController.OrderClosedListener {

    /**
     * Set in onViewCreated to the view that onCreateView inflated; showDiscount looks up its
     * discount fields here.
     */
    private View view;
    /**
     * Full-screen loading indicator, used by setLoading only while no order has been loaded yet.
     */
    private View loadingView;
    private ConstraintLayout detailContainer;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Captured once in onCreate, then read by initView and onViewCreated.
     */
    private Bundle arguments;
    /**
     * Decides whether the home button and back press close the detail or finish the activity.
     */
    private boolean fromNotification;
    private OrderStatusReceiver statusReceiver;
    private TextView cancelOrderButton;
    /**
     * Read from the arguments; when it carries a non-empty grade (getNota), back closes the detail
     * instead of finishing the activity.
     */
    private Evaluation evaluation;
    private LinearLayout waitingCancelLayout;
    /**
     * Stays null until a take-away order's card is fetched; while it is null, each status update
     * for a take-away order starts a new fetch.
     */
    private ResaleCard resaleCard = null;
    private OrderData orderData;
    /**
     * Holds the first entry of the store-info result and feeds the address texts, the map
     * coordinates, the cancel and phone screens, and analytics.
     */
    private RevendaMaisInfoResp resaleInfo;

    /**
     * These views are filled by showResaleAddress with the resale's address, not the client's.
     */
    TextView addressText;
    TextView complementText;
    TextView driveButton;
    /**
     * Set from the "orderId" argument; while it is non-null, every onResume starts the link lookup
     * through OrderDataCallback again.
     */
    private String orderId;
    /**
     * One-shot guard, so OrderDataCallback opens the evaluation screen at most once for this
     * fragment instance.
     */
    private boolean shouldAutoNavigate = true;

    static {
        // Runs once when the class loads and lets AppCompat load vector drawables from resources
        // for the views inflated here.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public DetailFragment() {
        // Required empty public constructor
    }

    /**
     * Retorna o desconto total baseado em alguns cupons
     */
    private Double calculateTotalDiscount(DadosPagamento dadosPagamento) {
        // Each of the three discounts counts only when it is present and above zero, so null or
        // negative values add nothing. For example, fidelity 5.0, coupon null and resale -2.0 give
        // 5.0.
        Double descontoTotal = 0.00;

        if (dadosPagamento.getDescontoFidelidade() != null && dadosPagamento.getDescontoFidelidade() > 0d) {
            descontoTotal += dadosPagamento.getDescontoFidelidade();
        }

        if (dadosPagamento.getDescontoCupom() != null && dadosPagamento.getDescontoCupom() > 0d) {
            descontoTotal += dadosPagamento.getDescontoCupom();
        }

        if (dadosPagamento.getDescontoRevenda() != null && dadosPagamento.getDescontoRevenda() > 0d) {
            descontoTotal += dadosPagamento.getDescontoRevenda();
        }

        return descontoTotal;
    }

    private void loadRevendaInfo() {
        // The resale code is the provider's favorite resale rendered as a string; without one, no
        // request is made and resaleInfo stays null.
        String revendaInfo = (orderData != null && orderData.getDadosPrestador() != null && orderData.getDadosPrestador().getRevendaFavorita() != null) ?
                orderData.getDadosPrestador().getRevendaFavorita().toString() : null;

        if (revendaInfo != null && !revendaInfo.isEmpty()) {

            // The result arrives as a raw Object and is cast to a list of RevendaMaisInfoResp;
            // only the first element is kept.
            RemoteService.fetchStoreInfo(rootView, revendaInfo, null, new ResultCallback<Object>() {
                @Override
                public void onRequestStart() {
                }

                @Override
                public void onUnauthorized() {
                    try {
                        ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(Object object) {
                    // A null or empty list leaves resaleInfo null, so the next
                    // updateOrderStatusView call requests it again.
                    if (object != null && !((List<RevendaMaisInfoResp>) object).isEmpty()) {
                        resaleInfo = ((List<RevendaMaisInfoResp>) object).get(0);
                        if (resaleInfo != null) {
                            showResaleAddress();
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Hides both loading indicators, whichever one the current request turned on.
                    setLoading(false);
                }
            });
        }
    }

    /**
     * Takes the lookup path used for orders opened by ID. The host activity runs the request, and
     * OrderDataCallback handles the result instead of loadOrder's callback.
     */
    private void loadOrderFromLink(String orderId) {
        try {
            OrderRequest orderRequest = new OrderRequest();
            orderRequest.setOrderId(orderId);
            ((DetailActivity) requireActivity()).getOrderData(orderRequest, new OrderDataCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carrega o card da revenda do pedido
     */
    private void loadResaleCard() {
        // Without provider data no card can be requested, so loading is just cleared to keep the
        // indicator from staying on.
        if (orderData != null && orderData.getDadosPrestador() != null) {
            ResaleRequest resaleRequest = new ResaleRequest();
            ClientData clientData = ServiceUtils.buildBasicClientData();

            clientData.setEmail("");
            clientData.setPhone("");
            resaleRequest.setClient(clientData);

            // Without a favorite resale, the request is sent with no resale code.
            if (orderData != null && orderData.getDadosPrestador() != null && orderData.getDadosPrestador().getRevendaFavorita() != null) {
                resaleRequest.setResaleCode(orderData.getDadosPrestador().getRevendaFavorita().toString());
            }

            // The request runs on the io scheduler and delivers on the main thread. Success stores
            // the card and binds again, and that second bind takes the branch that copies the
            // card's address instead of fetching.
            RemoteService.observeResaleCard(resaleRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSuccess(this::onResaleCardLoaded).doOnError(this::onResaleCardError).subscribe();
        } else {
            setLoading(false);
        }
    }

    @Override
    public void onEvaluateOrder(OrderData orderData) {
        // Evaluation requests from the controllers go through the same path as onOrderAction,
        // which opens the evaluation screen by order ID.
        onOrderAction(orderData);
    }

    @Override
    public void onSuccess(EventResponse t) {
        // Called when the cancel request started in onItemClick succeeds; leaving then follows the
        // same rules as a back press.
        onBackRequested();
    }

    /**
     * Builds an analytics event from whatever data has arrived so far, and leaves fields unset
     * when their source is missing. Any exception inside is logged, and the event is then not
     * sent.
     */
    private void sendAnalyticsEvent(String event) {
        try {
            AnalyticsEvent newEvent = new AnalyticsEvent();
            if (resaleInfo != null && resaleInfo.getCodigoRevenda() != null) {
                newEvent.setResaleCode(resaleInfo.getCodigoRevenda());
            }

            // The payment method is set only when a total exists. The total goes through its
            // string form to a float; for example, a Number 49.9 becomes "49.9" and then 49.9f.
            if (orderData.getDadosPedido() != null && orderData.getDadosPedido().getDadosPagamento() != null && orderData.getDadosPedido().getDadosPagamento().getTotal() != null) {
                newEvent.setPaymentMethod(orderData.getDadosPedido().getDadosPagamento().getFormaPagamento());
                newEvent.setTotal(Float.parseFloat(orderData.getDadosPedido().getDadosPagamento().getTotal().toString()));
            }

            if (resaleCard != null && resaleCard.getInfo() != null) {
                newEvent.setSatisfaction(resaleCard.getInfo().getSatisfacaoRevenda());
                newEvent.setDeliveryDistance(resaleCard.getInfo().getDistanciaEntrega());
                newEvent.setPickupDistance(resaleCard.getInfo().getDistanciaRetirada());
            }

            if (orderData != null && orderData.getDadosPedido() != null && orderData.getDadosPedido().getItensPedido() != null) {
                for (ItensPedido itensPedido : orderData.getDadosPedido().getItensPedido()) {
                    if (itensPedido != null && itensPedido.getQuantidade() != null) {
                        // Item quantities go into four slots chosen by the item's position in the
                        // resale product list, 1 to 4. Other positions are dropped, and a later
                        // item with the same position overwrites an earlier one.
                        switch (itensPedido.getOrdemProdutoListaRevendas()) {
                            case 4:
                                newEvent.setQuantity4(itensPedido.getQuantidade().toString());
                                break;
                            case 3:
                                newEvent.setQuantity3(itensPedido.getQuantidade().toString());
                                break;
                            case 2:
                                newEvent.setQuantity2(itensPedido.getQuantidade().toString());
                                break;
                            case 1:
                                newEvent.setQuantity1(itensPedido.getQuantidade().toString());
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            ((DetailActivity) requireActivity()).sendNewEvent(event, newEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openMapsLocation(Number latitude, Number longitude, String supplierName) {
        try {
            // Builds a geo URI with the name in parentheses; for example, latitude -23.5,
            // longitude -46.6 and name X give "geo:-23.5,-46.6(X)". When no app handles it,
            // startActivity throws and the catch only logs it.
            String uri = String.format(Locale.getDefault(), "geo:%s,%s(%s)", latitude.toString(), longitude.toString(), supplierName);
            Intent gmmIntentUri = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            requireContext().startActivity(gmmIntentUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onResaleCardLoaded(Revenda revenda) {
        setLoading(false);
        // Only the first card is used; requireNonNull throws if the card list itself is null.
        resaleCard = Objects.requireNonNull(revenda.getCardRelease()).get(0);
        bindOrderView();
    }

    private void onResaleCardError(Throwable throwable) {
        // resaleCard stays null here, so the next status update for a take-away order asks for the
        // card again.
        setLoading(false);
    }

    private static void showView(View vPopupInfo, View view1) {
        // A layout without the popup gives null, which is skipped here.
        if (vPopupInfo != null) {
            vPopupInfo.setVisibility(View.VISIBLE);
        }
    }

    private static void hideView(View vPopupInfo, View view1) {
        if (vPopupInfo != null) {
            vPopupInfo.setVisibility(View.GONE);
        }
    }

    /**
     * With EvdelinLog data, only that data is shown. Without it, the deliverer data and resale name
     * are shown instead, with an empty name when there is no provider.
     */
    private void onEvdelinLogInfoClick(View view) {
        if (orderData.getDadosEvdelinLog() != null) {
            // The analytics event is sent only in the branch that has EvdelinLog data.
            sendAnalyticsEvent("BTN_MAIS_INFO_RESUME_FOGASLOG");
            ((DetailActivity) requireActivity()).openEvdelinLog(orderData.getDadosEvdelinLog(), null, null);
        } else {
            String deliverer = orderData.getDadosPrestador() != null ? orderData.getDadosPrestador().getNomeRevenda() : "";
            ((DetailActivity) requireActivity()).openEvdelinLog(null, orderData.getDadosEntregador(), deliverer);

        }
    }


    /**
     * Exibe o desconto total do pedido, se houver
     */
    private void showDiscount() {
        // Called only after loadOrder succeeds. When the summed discount is zero, the discount
        // fields keep the visibility the layout gives them.
        if (orderData != null && orderData.getDadosPedido() != null && orderData.getDadosPedido().getDadosPagamento() != null) {
            Double desconto = calculateTotalDiscount(orderData.getDadosPedido().getDadosPagamento());
            if (desconto > 0d) {
                TextView discountLabelField = view.findViewById(R.id.tv_discount_label);
                TextView discountValueField = view.findViewById(R.id.tv_discount_value);
                discountValueField.setText(String.format(ServiceUtils.getStringByRes(R.string.string_purchase_value_pattern), desconto));
                discountValueField.setVisibility(View.VISIBLE);
                discountLabelField.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showResaleAddress() {
        TextView routeInfo = addressText;
        // The first line is "street, number" and the second is the neighborhood, a line break,
        // then the complement.
        routeInfo.setText(String.format(Locale.getDefault(), "%s, %s", resaleInfo.getRua(), resaleInfo.getNumero()));
        TextView complementAndNeighborhoodField = complementText;
        String complement = resaleInfo.getComplemento();
        complementAndNeighborhoodField.setText(String.format(Locale.getDefault(), "%s\n%s", resaleInfo.getBairro(), complement));
    }

    private void bindOrderView() {
        // A failed or empty first load leaves the container hidden, as onViewCreated set it.
        if (orderData == null) {
            return;
        }
        detailContainer.setVisibility(View.VISIBLE);
        try {
            // Exceptions while binding are only logged, so a bad order payload leaves the screen
            // partly bound instead of crashing.
            updateOrderStatusView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateOrderStatusView() {
        // When the order has no data, no status, or is waiting to be cancelled, the cancel button
        // is hidden and the waiting-for-cancellation message is shown.
        if (orderData.getDadosPedido() == null ||
                orderData.getDadosPedido().getSituacao() == null ||
                orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TO_CANCELING.getDescription())
        ) {
            cancelOrderButton.setVisibility(View.GONE);
            waitingCancelLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                // Remote config picks the button label; onClick reads the same flag, so the label
                // and the action agree. If the fragment is detached, getString throws
                // IllegalStateException, and the catch leaves both views as they were.
                if (RemoteConfigManager.getInstance().getCancelOrderEnabled()) {
                    cancelOrderButton.setText(getString(R.string.string_cancel_order));
                } else {
                    cancelOrderButton.setText(getString(R.string.call_for_resale));
                }
                cancelOrderButton.setVisibility(View.VISIBLE);
                waitingCancelLayout.setVisibility(View.GONE);
            } catch (IllegalStateException e) {
            }
        }
        if (orderData.getDadosPedido() != null && orderData.getDadosPedido().getSituacao() != null) {
            // This value selects which status list the in-progress controller receives from the
            // app configuration.
            String deliveryType = orderData.getDadosPedido().getTipoEntrega();
            // Resale info (the cancel and phone screens use it) is fetched for every order while it
            // is still null. A take-away order uses the "RETIRADA" status list, whatever the order's
            // delivery type, and fetches the resale card while it is null. Once the card is
            // present, the client address is replaced with the resale address.
            if (resaleInfo == null) {
                loadRevendaInfo();
            }
            // A take-away order is recognized by comparing its order type with a string resource,
            // and it then always uses the "RETIRADA" status list.
            if (orderData.getDadosPedido().getTipoPedido() != null && orderData.getDadosPedido().getTipoPedido().equals(getString(R.string.string_key_type_order_take_away))) {
                deliveryType = "RETIRADA";
                if (resaleCard == null) {
                    loadResaleCard();
                } else {
                    // The card's address overwrites the client address in orderData so the binders
                    // show where to pick up. The next reload replaces orderData and brings back
                    // the server's client address.
                    orderData.getDadosCliente().setRua(Objects.requireNonNull(resaleCard.getAddress()).getStreet());
                    orderData.getDadosCliente().setNumero(Objects.requireNonNull(resaleCard.getAddress().getNumber()));
                    orderData.getDadosCliente().setBairro(Objects.requireNonNull(resaleCard.getAddress().getNeighborhood()));
                    orderData.getDadosCliente().setComplemento(resaleCard.getAddress().getComplemento());
                    orderData.getDadosCliente().setSiglaEstado(Objects.requireNonNull(resaleCard.getAddress().getStateUF()));
                    orderData.getDadosCliente().setCidade(Objects.requireNonNull(resaleCard.getAddress().getCity()));
                }
            }
            //tratamento para abrir o status dos pedido conforme o tipo do pedido (CONCLUIDO)
            boolean isOrderEvaluated;
            // The order counts as evaluated when the client's evaluation is non-blank and starts
            // with "P" or "N", or when any of three per-order preference flags is true. Each key
            // is a prefix plus the order ID; for order 123, one key is "avaliar_depois_123".
            SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE);
            isOrderEvaluated = (orderData.getDadosCliente() != null &&
                    orderData.getDadosCliente().getAvaliacao() != null &&
                    !orderData.getDadosCliente().getAvaliacao().trim().isEmpty() &&
                    (orderData.getDadosCliente().getAvaliacao().startsWith("P") ||
                            orderData.getDadosCliente().getAvaliacao().startsWith("N"))) ||
                    sharedPreferences.getBoolean("avaliar_depois_fogaslog_" + orderData.getDadosPedido().getIdPedido(), false) ||
                    sharedPreferences.getBoolean("avaliar_depois_cancelado_" + orderData.getDadosPedido().getIdPedido(), false) ||
                    sharedPreferences.getBoolean("avaliar_depois_" + orderData.getDadosPedido().getIdPedido(), false);

            // The nine in-progress statuses get the live status controller and the binder. Only
            // this branch wires the cancel button's click.
            if (orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TO_BE_ACCEPTED.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TO_BE_ACCEPTED_TRIMMED.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.ACCEPTED.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.SENT.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TO_CANCELING.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.ON_ITS_WAY.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TAKE_AWAY.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.ARRIVED_CUSTOMER.getDescription()) ||
                    orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.ON_THE_WAY_TO_RESALE.getDescription())
            ) {
                try {
                    new OrderDetailController(
                            rootView,
                            this,
                            orderData,
                            requireContext(),
                            AppConfigurationManager.getAppConfiguration().getOrderStatusList(deliveryType)
                    );
                    new OrderDetailBinder(requireActivity(), rootView, orderData);
                    setOnClickListener(cancelOrderButton, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // A concluded order that is not evaluated opens the evaluation screen at once when
                // the evaluation is null. A non-null evaluation that did not qualify, such as a
                // blank one, shows the closed view instead.
                if (!isOrderEvaluated && orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CONCLUIDO.getDescription())) {
                    if (orderData.getDadosCliente() != null && orderData.getDadosCliente().getAvaliacao() == null) {
                        onEvaluateOrder(orderData);
                    } else {
                        new OrderClosedController(rootView, orderData, this);
                        new OrderDetailBinder(requireActivity(), rootView, orderData);
                    }
                } else {
                    // Every other status, and evaluated concluded orders, get the closed view.
                    new OrderClosedController(rootView, orderData, this);
                    new OrderDetailBinder(requireActivity(), rootView, orderData);
                }
            }
        }
    }


    @Override
    public void initView(View rootView) {
        // Looks up views and wires listeners from the layout, and reads the navigation flags from
        // the arguments; nothing is loaded here.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_my_order_title_tool_bar);
        loadingView = rootView.findViewById(R.id.loading);
        setUpActionBar(toolbar, true, true);
        if (requireActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }

        detailContainer = (ConstraintLayout) this.rootView.findViewById(R.id.detail_container);
        refreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swiperefresh);
        // A pull starts a reload only once an order with an ID is held.
        refreshLayout.setOnRefreshListener(this::refreshOrder);


        addressText = rootView.findViewById(R.id.tv_details_address_details);
        complementText = rootView.findViewById(R.id.tv_details_complement_details);
        driveButton = rootView.findViewById(R.id.btn_drive_to_location_details);
        driveButton.setOnClickListener(this);

        ImageView ivEvdelinLogInfo = rootView.findViewById(R.id.ivEvdelinLogInfo);
        View popupEvdelinLogInfo = rootView.findViewById(R.id.popupEvdelinLogInfo);
        ImageView ivClosePopUp = rootView.findViewById(R.id.ivClosePopUp);
        Button btnEntregador = rootView.findViewById(R.id.btEntregadorEvdelinLog);

        // The popup, its close icon and the deliverer button are optional in the layout, so each
        // is null-checked before wiring.
        if (ivEvdelinLogInfo != null) {
            ivEvdelinLogInfo.setOnClickListener(view -> showView(popupEvdelinLogInfo, view));
        }

        if (ivClosePopUp != null) {
            ivClosePopUp.setOnClickListener(v -> {
                hideView(popupEvdelinLogInfo, v);
            });
        }

        if (btnEntregador != null) {
            btnEntregador.setOnClickListener(this::onEvdelinLogInfoClick);
        }


        // The back-press hook is registered only when the arguments contain the notification key,
        // whatever its value.
        if (arguments != null && arguments.containsKey(IntentKeys.FROM_NOTIFICATION)) {
            fromNotification = arguments.getBoolean(IntentKeys.FROM_NOTIFICATION);
            registerOnBackPressed(this);
        }

        if (arguments != null && arguments.containsKey(Evaluation.class.getName())) {
            evaluation = (Evaluation) arguments.getSerializable(Evaluation.class.getName());
        }

        // onClick expects these fields to be set here before any status update runs.
        cancelOrderButton = rootView.findViewById(R.id.btn_cancel_order);
        waitingCancelLayout = rootView.findViewById(R.id.txt_waiting_cancel);

        TextView howItWorksButton = rootView.findViewById(R.id.tv_how_works);
        howItWorksButton.setOnClickListener(this);

        Button callOrderButton = rootView.findViewById(R.id.tv_order_info);
        if (callOrderButton != null) {
            callOrderButton.setOnClickListener(this);
        }

    }


    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tv_order_call:
                    onCallResale(orderData);

                    break;
                case R.id.tv_order_info:
                    sendAnalyticsEvent("BTN_MAIS_INFO_RESUME");
                    if (orderData.getDadosPrestador() != null && orderData.getDadosPrestador().getRevendaFavorita() != null) {
                        ((DetailActivity) requireActivity()).openMaisInfo(orderData.getDadosPrestador().getRevendaFavorita().toString());
                    }
                    break;

                case R.id.btn_drive_to_location_details:
                    // The coordinates come from resaleInfo, so this click depends on
                    // loadRevendaInfo having succeeded first.
                    openMapsLocation(resaleInfo.getLatitude(), resaleInfo.getLongitude(), ServiceUtils.getSupplierName(orderData));
                    Log.e("default", "sim");
                    break;

                case R.id.btn_cancel_order: {
                    sendAnalyticsEvent("BTN_CANCEL_ORDER_RESUME");
                    // The same remote flag that set the button label chooses between the cancel
                    // screen and the phone list.
                    if (RemoteConfigManager.getInstance().getCancelOrderEnabled()) {
                        ((DetailActivity) requireActivity()).openCancelFragment(orderData, resaleInfo);
                    } else {
                        onCallResale(orderData);
                    }
                    break;
                }
                case R.id.tv_how_works:
                    ((DetailActivity) requireActivity()).openActivity(FidelityActivity.class);
                    break;

                default:
                    Log.e("default", "sim");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here so that initView and onViewCreated read the same Bundle.
        arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Also assigns the inherited rootView, which the controllers, binders and remote calls
        // receive.
        return rootView = inflater.inflate(R.layout.fragment_detail, container, false);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        try {
            // Home from a notification closes the detail and consumes the event. Any other item,
            // home included, triggers a back press and then falls through to super.
            if (item.getItemId() == android.R.id.home && fromNotification) {
                ((DetailActivity) requireActivity()).closeDetail();
                return true;
            } else {
                requireActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onMenuItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The receiver listens, on the application context, for the action named after the
            // AppConfiguration class.
            RemoteService.refreshClient((AbstractActivity) requireActivity(), null);
            // Created once and then reused across resumes, so that onStop unregisters the same
            // instance.
            if (statusReceiver == null) {
                statusReceiver = new OrderStatusReceiver();
            }
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(AppConfiguration.class.getName());
            requireActivity().getApplicationContext().registerReceiver(statusReceiver, intentFilter);

            // A loaded order is refreshed on every resume. Because onViewCreated sets orderId
            // before the first resume, that resume also starts the link lookup beside the
            // loadOrder call already in flight.
            if (orderData != null && orderData.getDadosPedido() != null && orderData.getDadosPedido().getIdPedido() != null) {
                refreshOrder();
            }

            if (orderId != null) {
                loadOrderFromLink(orderId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Undoes the registration made in onResume; an unregistered receiver throws, and the
            // catch only logs it.
            requireActivity().getApplicationContext().unregisterReceiver(statusReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the current-order marker that onViewCreated set.
        AppConfigurationManager.getAppConfiguration().setCurrentOrderInView(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come before the block below, which uses detailContainer and refreshLayout.
        initView(view);

        this.view = view;
        // With an orderId argument the container is hidden and the refresh spinner shown until
        // bindOrderView reveals the container; without one, nothing loads at this point.
        if (arguments != null && arguments.getString("orderId") != null) {
            detailContainer.setVisibility(View.GONE);
            refreshLayout.setRefreshing(true);
            orderId = arguments.getString("orderId");
            loadOrder(orderId);
            AppConfigurationManager.getAppConfiguration().setCurrentOrderInView(orderId);
        }
    }

    @Override
    public void onUnauthorized() {
        try {
            ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void refreshOrder() {
        // Reloads by the ID of the order already held; before the first load it does nothing.
        if (orderData != null && orderData.getDadosPedido() != null && orderData.getDadosPedido().getIdPedido() != null) {
            loadOrder(orderData.getDadosPedido().getIdPedido().toString());
        }
    }

    @Override
    public void onBackRequested() {
        try {
            // Outside a notification and without a graded evaluation, the whole activity finishes.
            // Otherwise the detail closes; for example, fromNotification false with grade "5"
            // calls closeDetail.
            if (!fromNotification && (evaluation == null || evaluation.getNota() == null || evaluation.getNota().isEmpty())) {
                requireActivity().finish();
                return;
            }
            ((DetailActivity) requireActivity()).closeDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadOrder(String idPedido) {
        // Before the first order arrives this shows the full-screen loader; after that it shows
        // the swipe indicator.
        setLoading(true);
        RemoteService.fetchOrderDetails(idPedido, new ResultCallback<OrderData>() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onUnauthorized() {
                try {
                    ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(OrderData response) {
                setLoading(false);
                // A null response keeps the previous order, but bindOrderView still runs.
                if (response != null) {
                    orderData = response;
                    showDiscount();
                }
                bindOrderView();
            }

            @Override
            public void onFinish() {
                setLoading(false);
            }
        });
    }

    /**
     * Handles the link lookup. Evaluated orders stop after the status update, and confirmed or
     * cancelled orders jump once to the evaluation screen.
     */
    class OrderDataCallback implements ResultCallback<Object> {

        @Override
        public void onRequestStart() {

        }

        @Override
        public void onUnauthorized() {
            try {
                ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Object object) {
            // The result replaces orderData even when it is null; the guards below then skip both
            // the evaluated check and auto-navigation.
            orderData = (OrderData) object;
            try {
                updateOrderStatusView();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (orderData != null && orderData.getDadosPedido() != null) {
                boolean isOrderEvaluated;

                // Same test as in updateOrderStatusView: a "P" or "N" evaluation, or any of the
                // three per-order preference flags.
                isOrderEvaluated = (orderData.getDadosCliente() != null &&
                            orderData.getDadosCliente().getAvaliacao() != null &&
                            !orderData.getDadosCliente().getAvaliacao().trim().isEmpty() &&
                            (orderData.getDadosCliente().getAvaliacao().startsWith("P") ||
                             orderData.getDadosCliente().getAvaliacao().startsWith("N")))
                        ||
                        MyApplication.getInstance()
                                .getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE)
                                .getBoolean("avaliar_depois_" + orderData.getDadosPedido().getIdPedido(), false)
                        ||
                        MyApplication.getInstance()
                                .getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE)
                                .getBoolean("avaliar_depois_cancelado_" + orderData.getDadosPedido().getIdPedido(), false)
                        ||
                        MyApplication.getInstance()
                                .getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE)
                                .getBoolean("avaliar_depois_fogaslog_" + orderData.getDadosPedido().getIdPedido(), false);

                if (isOrderEvaluated) return;
            }

            // The confirmed status and six cancel statuses count, and only when the order has an
            // ID.
            if (shouldAutoNavigate && orderData != null && orderData.getDadosPedido() != null &&
                orderData.getDadosPedido().getSituacao() != null &&
                (orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CONFIRMED.getDescription()) ||
                 orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL.getDescription()) ||
                 orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_CIELO.getDescription()) ||
                 orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_JOB.getDescription()) ||
                 orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_MANUAL.getDescription()) ||
                 orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_CLIENT.getDescription()) ||
                 orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_PROVIDER.getDescription())) &&
                orderData.getDadosPedido().getIdPedido() != null) {
                // Cleared before navigating, so the reloads that onResume starts do not open the
                // screen again.
                shouldAutoNavigate = false;
                try {
                    ((DetailActivity) requireActivity()).openEvaluation(orderData.getDadosPedido().getIdPedido().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFinish() {
            setLoading(false);
        }
    }

    @Override
    public void onOrderAction(OrderData orderData) {
        // Needs an order ID, since the evaluation screen is opened with its string form.
        if (orderData != null && orderData.getDadosPedido() != null && orderData.getDadosPedido().getIdPedido() != null) {
            try {
                ((DetailActivity) requireActivity()).openEvaluation(orderData.getDadosPedido().getIdPedido().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallResale(OrderData orderData) {
        // Acts only when the provider has a non-blank phone and order data is present. The phone
        // screen receives resaleInfo, which is still null until the resale fetch has finished.
        if (orderData != null && orderData.getDadosPrestador() != null &&
                orderData.getDadosPrestador().getTelefone() != null && !orderData.getDadosPrestador().getTelefone().trim().isEmpty()
                && orderData.getDadosPedido() != null) {

            try {
                Map<String, Object> eventData = new HashMap<>();
                eventData.put("codigoRevenda", orderData.getDadosPrestador().getRevendaFavorita());
                eventData.put("idPedido", orderData.getDadosPedido());
                eventData.put("situacaoPedido", orderData.getDadosPedido().getSituacao());

                ((DetailActivity) requireActivity()).openCancelPhones(resaleInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class OrderStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with this action triggers a reload of the held order after 2000 ms on
            // the main looper; before the first load it is ignored.
            if (orderData != null && orderData.getDadosPedido() != null && orderData.getDadosPedido().getIdPedido() != null) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> refreshOrder(), 2000);
            }
        }
    }

    @Override
    public void onItemClick(Reason object) {
        // Sends a cancel with the fixed status "CanceladoCliente" and the chosen reason. This
        // fragment receives the result: onRequestStart and onFinish toggle loading, and onSuccess
        // leaves the screen.
        if (orderData != null && orderData.getDadosPedido() != null && orderData.getDadosPedido().getIdPedido() != null) {
            try {
                ((DetailActivity) requireActivity()).cancelOrder(orderData.getDadosPedido().getIdPedido().toString(), "CanceladoCliente", object.getMotivo(), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestStart() {
        setLoading(true);
    }

    @Override
    public void onFinish() {
        setLoading(false);
    }

    protected void setLoading(boolean loading) {
        // For example, the first load with orderData null shows loadingView, while a later refresh
        // shows only the swipe indicator.
        if (loading) {
            if (orderData == null) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setRefreshing(true);
            }
        } else {
            // Hiding clears both indicators, so it is safe whichever one was shown.
            loadingView.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onContactDeliverer(OrderData orderData) {
        // Opens the more-info screen only when the favorite resale code's string form is
        // non-blank.
        if (orderData != null && orderData.getDadosPrestador() != null && orderData.getDadosPrestador().getRevendaFavorita() != null && !orderData.getDadosPrestador().getRevendaFavorita().toString().trim().isEmpty()) {
            try {
                ((DetailActivity) requireActivity()).openMaisInfo(orderData.getDadosPrestador().getRevendaFavorita().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
