/*
 * Main screen that adds MainFragment, shows the saved delivery address in a header, and follows
 * the user's last order. It either shows a sub header while that order is in progress or, on
 * request, opens the order's evaluation or detail screen. loadLastOrder reads the user's first
 * last purchase and pushes its id into the historic order view model. The observer stores that id
 * and calls loadOrderData, whose success callback checks showDetailRequested to pick between
 * refreshing the sub header and opening a screen. An int order id in a launch intent is fetched
 * separately through RemoteService and routed to the evaluation detail or detail screen.
 */
package br.com.evdelin.service.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.app.ChatSupport;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.LastPurchase;
import br.com.evdelin.service.data.entities.Resale;
import br.com.evdelin.service.data.entities.User;
import br.com.evdelin.service.data.entities.order.DadosPedido;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.ui.address.AllAddressActivity;
import br.com.evdelin.service.ui.detail.DetailActivity;
import br.com.evdelin.service.ui.evaluation.EvaluationActivity;
import br.com.evdelin.service.ui.evaluation.EvaluationDetailActivity;
import br.com.evdelin.service.ui.help.HelpActivity;
import br.com.evdelin.service.ui.main.frags.ChooseProductsFragment;
import br.com.evdelin.service.ui.main.frags.MainFragment;
import br.com.evdelin.service.ui.orders.OrdersActivity;
import br.com.evdelin.service.ui.payment.PaymentActivity;
import br.com.evdelin.service.ui.profile.ProfileActivity;
import br.com.evdelin.service.ui.promotion.PromotionActivity;
import br.com.evdelin.service.ui.schedule.ScheduleActivity;
import br.com.evdelin.service.ui.score.ScoreActivity;
import br.com.evdelin.service.util.ServiceUtils;

import request.OrderRequest;

import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import enums.OrderSituation;
import clearViewCache.OrderStatus;
import s1.SortType;

import br.com.evdelin.service.manager.ResultCallback;

public class MainActivity extends AbstractActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private TextView myAddressView;
    /**
     * Set by the detail button and read and cleared only in loadOrderData's success callback, so
     * at most one response per request opens a screen.
     */
    private boolean showDetailRequested = false;
    /**
     * Filled by the observer; while it is null or empty, onResume fetches it through loadLastOrder
     * instead of loading order data.
     */
    private String lastOrderId;
    private ConstraintLayout subHeaderLayout;
    private TextView showDetailButton;
    private ProgressBar lastOrderProgressBar;

    /**
     * Each new id clears the request flag first, so the fetch it starts only refreshes the sub
     * header. A blank last purchase id reaches here as null and is passed on to loadOrderData as
     * is.
     */
    private final Observer<String> lastOrderObserver = new Observer<String>() {
        @Override
        public void onChanged(String idPedido) {
            lastOrderId = idPedido;
            showDetailRequested = false;
            loadOrderData(lastOrderId);
        }
    };

    /**
     * Changes the toolbar title and hands the same toolbar back to setUpActionBar with the chosen
     * back button state.
     */
    public void setTitleAndUpButton(String title, boolean backButton) {
        toolbar.setTitle(title);
        setUpActionBar(toolbar, backButton, true);
    }

    @Override
    public void onClick(View v) {

        // The address text and the image next to it lead to the same address list screen.
        if (v.getId() == R.id.tv_my_address || v.getId() == R.id.imageView10)
            openActivity(AllAddressActivity.class);
        else if (v.getId() == R.id.btn_show_detail) {
            // The flag is set before loading so that the success callback opens the evaluation or
            // detail screen instead of updating the sub header. It stays set until a response opens
            // a screen, or the observer, onResume or initViews clears it.
            showDetailRequested = true;
            loadOrderData(lastOrderId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // The sort type is reset to BETTER_PRICE_THIRTEEN_KG and saved on every creation,
        // replacing any sort stored earlier.
        AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();

        appConfiguration.setSortType(SortType.BETTER_PRICE_THIRTEEN_KG);

        AppConfigurationManager.save(appConfiguration);

        add(MainFragment.class, false);

        initViews();

        // Observing with this activity as lifecycle owner means ids are delivered only while the
        // activity is active. initViews must already have run, because the resulting load touches
        // subHeaderLayout.
        getHistoricOrderViewModel().getLastOrderId().observe(this, lastOrderObserver);

        // Order extras are handled both here, on first creation only, and in onNewIntent, so an
        // order id arriving on either launch path is processed once.
        if (savedInstanceState == null)
            handleOrderIntent(getIntent());

        // Registers the chat user with the client code, name, area code, phone and email stored in
        // the configuration.
        ChatSupport.registerUser(this, appConfiguration.getClientCode(), appConfiguration.getName(),
                appConfiguration.getDirectDistanceDialing(), appConfiguration.getPhoneNumber(),
                appConfiguration.getEmail());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Five menu items get the shared styling; contact and my orders are left as inflated.
        ServiceUtils.styleMenuItems(menu, R.id.action_profile, R.id.action_score, R.id.action_who_it_works, R.id.action_promotion, R.id.action_help);

        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleOrderIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every branch falls through to the super call, so the return value is the base class
        // result even for items handled here.
        switch (item.getItemId()) {
            case R.id.action_help:
                openActivity(HelpActivity.class);
                break;
            case R.id.action_score:
                openActivity(ScoreActivity.class);
                break;
            case R.id.action_who_it_works:
                showInitialInstructionDialog();
                break;
            case R.id.action_contact:
                new Thread() {
                    @Override
                    public void run() {

                        // The resale list is read on a new thread, and the chat or email call that
                        // follows runs on that same thread.
                        List<Resale> resaleList = getResaleViewModel().getResaleList();

                        // Opens the chat when the first resale allows it in the app
                        if (resaleList != null && !resaleList.isEmpty() && resaleList.get(0).getMostrarNoApp().equals("true")) {

                            openChat();
                        } else {

                            View view = findViewById(R.id.content);

                            ServiceUtils.sendEmail(MainActivity.this, view);
                        }
                    }
                }.start();
                break;
            case R.id.action_my_orders:

                // The update resale list flag is set on the in-memory configuration only; unlike
                // onCreate, nothing is saved here.
                AppConfigurationManager.getAppConfiguration().setUpdateResaleList(false);

                openActivity(OrdersActivity.class);
                break;
            case R.id.action_promotion:
                openActivity(PromotionActivity.class);
                break;
            case R.id.action_profile:
                openActivity(ProfileActivity.class);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {

        super.onResume();

        // A failed version check only shows the dialog, which skips the address and order refresh
        // below.
        if (!checkVersion())
            showAppVersionDialog();
        else {
            updateAddressLabel();

            // Clearing the flag makes a return from another screen only refresh the sub header and
            // never reopen a screen.
            showDetailRequested = false;

            // On the first resume lastOrderId is null, so loadLastOrder runs. Its result reaches
            // the observer, which then calls loadOrderData. Later resumes reload the known id
            // directly.
            if (lastOrderId == null || lastOrderId.isEmpty())
                loadLastOrder();
            else
                loadOrderData(lastOrderId);
        }
    }

    /**
     * Starts the given activity with a plain intent carrying no extras.
     */
    public void openActivity(Class<? extends AbstractActivity> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public void showChooseProducts(String orderId, List<ResaleCard> resaleCardList) {

        // The fragment is looked up by its class name tag; if it is already shown, the call does
        // nothing, so repeated calls don't stack copies.
        Fragment toggleFragment = getSupportFragmentManager().findFragmentByTag(ChooseProductsFragment.class.getName());

        if (toggleFragment == null) {

            // The cards are turned into a JSON string so they can travel as a fragment argument.
            String resaleList = new Gson().toJson(resaleCardList);

            ChooseProductsFragment chooseProductsFragment = ChooseProductsFragment.newInstance(orderId, resaleList, Boolean.TRUE);

            // The transaction is added to the back stack under the same tag, so back returns to
            // the fragment it replaced.
            getSupportFragmentManager().beginTransaction().addToBackStack(ChooseProductsFragment.class.getName()).replace(R.id.content, chooseProductsFragment, ChooseProductsFragment.class.getName()).commit();
        }
    }

    public void openEvaluation(String idPedido) {

        // No evaluation screen is opened while the configuration marks an evaluation as already
        // open.
        if (AppConfigurationManager.getAppConfiguration().isAvaliacaoAberta())
            return;

        Intent intent = new Intent(this, EvaluationActivity.class);

        intent.putExtra("orderId", idPedido);

        startActivity(intent);
    }

    public void openPayment(Resale resale, String separatedFragmentOne, String idLastOrder) {

        Intent intent = new Intent(this, PaymentActivity.class);

        Bundle bundle = new Bundle();

        bundle.putSerializable(Resale.class.getName(), resale);

        // The String argument is stored under the key Map.class.getName(), and the last order id
        // is stored under the literal key "idLastOrder".
        bundle.putSerializable(Map.class.getName(), separatedFragmentOne);

        bundle.putSerializable("idLastOrder", idLastOrder);

        intent.putExtras(bundle);

        startActivity(intent);
    }

    protected void postProgressVisible(boolean visible) {
        // Posting through HANDLER lets background callers change the progress state, since
        // setProgressVisible touches views.
        HANDLER.post(() -> setProgressVisible(visible));
    }

    private void updateAddressLabel() {

        Address address = AppConfigurationManager.getAppConfiguration().getAddress();

        // For street "Rua A", number "10" and neighborhood "Centro" the label reads "Rua A, 10 -
        // Centro". With no saved address the tutorial string is shown.
        if (address != null)
            myAddressView.setText(String.format(Locale.getDefault(), "%s, %s - %s", address.getStreet(), address.getNumber(), address.getNeighborhood()));
        else
            myAddressView.setText(R.string.string_tutorial_02);
    }

    private void loadLastOrder() {

        // The user is read on a new thread, then loadHistoricOrder is posted to HANDLER so that
        // the view model update runs there.
        new Thread() {

            private void loadHistoricOrder(User user) {

                // A null or empty purchase list leaves the stored id unchanged, and only the first
                // entry is considered. A null entry or blank id sets the id to null.
                if (user.getLastPurchaseList() != null && !user.getLastPurchaseList().isEmpty()) {

                    LastPurchase lastPurchase = user.getLastPurchaseList().get(0);

                    if (lastPurchase == null || lastPurchase.getIdPedido() == null || lastPurchase.getIdPedido().trim().isEmpty()) {

                        getHistoricOrderViewModel().setLastOrderId(null);
                    } else {

                        getHistoricOrderViewModel().setLastOrderId(lastPurchase.getIdPedido());
                    }
                }
            }

            @Override
            public void run() {

                final User user = getUserViewModel().getUser();

                // With no user nothing is posted, lastOrderId stays null, and the next onResume
                // tries again.
                if (user == null) return;

                HANDLER.post(() -> loadHistoricOrder(user));
            }
        }.start();
    }
    /**
     * Uses the inherited getOrderData, which passes its result as an Object that is cast to
     * OrderData here. Request start and errors are ignored, and the unauthorized dialog appears
     * only for a logged-in user.
     */
    private void loadOrderData(String idPedido) {

        OrderRequest orderRequest = new OrderRequest();

        orderRequest.setOrderId(idPedido);

        getOrderData(orderRequest, new ResultCallback<Object>() {

            @Override
            public void onSuccess(Object object) {

                OrderData orderData = (OrderData) object;

                if (showDetailRequested) {

                    showDetailRequested = false;

                    // The evaluation screen opens only for a confirmed order, matched
                    // case-insensitively against the status description, that has an id and client
                    // data with no evaluation. A confirmed order that is already rated, or any
                    // other status, opens the detail screen.
                    if (orderData.getDadosPedido() != null &&
                            orderData.getDadosPedido().getIdPedido() != null
                            && orderData.getDadosPedido().getSituacao() != null
                            && orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CONFIRMED.getDescription())
                            && orderData.getDadosCliente() != null
                            && orderData.getDadosCliente().getAvaliacao() == null) {

                        openEvaluation(orderData.getDadosPedido().getIdPedido().toString());
                    } else {

                        openOrderDetail(orderData);
                    }
                } else {

                    updateSubHeaderVisibility(orderData);
                }
            }

            @Override
            public void onRequestStart() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onUnauthorized() {

                if (AppConfigurationManager.getAppConfiguration().isLoggedIn())
                    showAlertDialogUnauthorization();
            }
        });
    }
    private void initViews() {
        // Runs only from onCreate, after setContentView, because every view lookup here needs the
        // inflated layout.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);

        showDetailRequested = false;

        setUpActionBar(toolbar, false, true);

        ActionBar ab = getSupportActionBar();

        if (ab != null) ab.setHomeAsUpIndicator(R.drawable.ic_back);

        myAddressView = findViewById(R.id.tv_my_address);

        myAddressView.setOnTouchListener(TouchVisibilityController.getInstance());

        myAddressView.setOnClickListener(this);

        ImageView goAddressImageView = findViewById(R.id.imageView10);

        goAddressImageView.setOnClickListener(this);

        subHeaderLayout = findViewById(R.id.layout_main_sub_header);

        showDetailButton = findViewById(R.id.btn_show_detail);

        showDetailButton.setOnClickListener(this);

        showDetailButton.setOnTouchListener(TouchVisibilityController.getInstance());

        lastOrderProgressBar = findViewById(R.id.progress_bar_last_order);

        // An Address passed in the launch intent is saved as the current address and shown at
        // once. This is read only at creation.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            if (bundle.containsKey(Address.class.getName())) {

                Address selectedAddress = (Address) bundle.getSerializable(Address.class.getName());

                if (selectedAddress != null) {

                    ServiceUtils.saveAddress(selectedAddress);
                    updateAddressLabel();
                }
            }
        }
    }

    private void setProgressVisible(boolean enabled) {

        // Nothing changes when the content view is not found. Otherwise the detail button is
        // disabled exactly while the progress bar is visible.
        if (findViewById(R.id.content) == null) return;

        if (lastOrderProgressBar != null)
            lastOrderProgressBar.setVisibility(enabled ? View.VISIBLE : View.GONE);

        if (showDetailButton != null) showDetailButton.setEnabled(!enabled);
    }

    private void handleOrderIntent(Intent intent) {

        // The order id is read as an int with -1 as the missing marker, so both an absent key and
        // a real -1 are skipped. Extra 57 becomes the string "57".
        if (intent == null || intent.getExtras() == null || intent.getExtras().getInt("orderId", -1) == -1)
            return;

        final String idPedido = String.valueOf(intent.getExtras().getInt("orderId"));

        RemoteService.fetchOrderDetails(idPedido, new ResultCallback<OrderData>() {
            @Override
            public void onSuccess(OrderData orderData) {

                if (orderData != null && orderData.getDadosPedido() != null) {

                    // A completed order, compared case-sensitively with the enum's toString, goes
                    // to the evaluation detail screen with the whole OrderData. Other situations
                    // go to the detail screen with the id string. Null data or missing order data
                    // opens nothing.
                    if (orderData.getDadosPedido().getSituacao() != null &&
                            orderData.getDadosPedido().getSituacao().equals(OrderSituation.CONCLUIDO.toString())) {
                        Intent intent = new Intent(MainActivity.this, EvaluationDetailActivity.class);

                        intent.putExtra(OrderData.class.getName(), orderData);

                        startActivity(intent);
                    } else {

                        Intent intent = new Intent(MainActivity.this, DetailActivity.class);

                        intent.putExtra("orderId", idPedido);

                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onUnauthorized() {

                if (AppConfigurationManager.getAppConfiguration().isLoggedIn())
                    showAlertDialogUnauthorization();
            }

            @Override
            public void onRequestStart() {
            }

            @Override
            public void onError() {
            }

        });
    }

    private void openOrderDetail(OrderData orderData) {

        Intent intent = new Intent(this, DetailActivity.class);

        // Without an order id, DetailActivity is started with no "orderId" extra.
        if (orderData.getDadosPedido() != null && orderData.getDadosPedido().getIdPedido() != null) {

            intent.putExtra("orderId", orderData.getDadosPedido().getIdPedido().toString());
        }

        startActivity(intent);
    }

    // Shows the sub header only while the last order is still in progress
    private void updateSubHeaderVisibility(OrderData orderData) {

        DadosPedido dadosPedido = orderData.getDadosPedido();

        // Hidden when the order data or situation is missing or the situation matches none of the
        // six in-progress statuses, compared case-insensitively. For ON_ITS_WAY with id 12 the
        // header shows; for a confirmed order it is hidden.
        if (dadosPedido == null || orderData.getDadosPedido().getSituacao() == null ||
                !(orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TO_BE_ACCEPTED.getDescription()) ||
                        orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TO_BE_ACCEPTED_TRIMMED.getDescription()) ||
                        orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.ACCEPTED.getDescription()) ||
                        orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.ON_ITS_WAY.getDescription()) ||
                        orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.ARRIVED_CUSTOMER.getDescription()) ||
                        orderData.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.ON_THE_WAY_TO_RESALE.getDescription()))) {

            subHeaderLayout.setVisibility(View.GONE);
        } else {

            // Even for an in-progress status, a null or blank order id keeps the header hidden.
            subHeaderLayout.setVisibility(orderData.getDadosPedido().getIdPedido() != null && !orderData.getDadosPedido().getIdPedido().toString().trim().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void openSchedule(ResaleCard resale) {

        Intent intent = new Intent(this, ScheduleActivity.class);

        // The ResaleCard is stored under the key Resale.class.getName().
        intent.putExtra(Resale.class.getName(), resale);

        startActivity(intent);
    }
}
