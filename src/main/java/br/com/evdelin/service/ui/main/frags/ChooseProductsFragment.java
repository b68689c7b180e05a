/*
 * Lets the user fill a cart at one resale picked from a horizontally scrolling row of resale
 * cards, then hands that cart to the host activity for payment. The arguments carry a resale code,
 * the serialized resale list and a delivery-or-pickup flag. initView parses and filters that list,
 * locates the chosen card and loads its products into PurchaseAdapter. Quantity callbacks from the
 * adapter keep chargeCounts, the running price, the item count and the discount in step, and all
 * of these reset whenever scrolling settles on another card. A continue click checks the network
 * and payment method, then refreshes the client through RemoteService; AuthCallback then calls
 * submitPurchase, which may open the profile first and retry from onResume.
 */
package br.com.evdelin.service.ui.main.frags;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.PaymentMethod;
import br.com.evdelin.service.data.entities.release.InfoResale;
import br.com.evdelin.service.data.entities.release.PurchaseRelease;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.data.entities.release.SaleRelease;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.main.adapter.PurchaseAdapter;
import br.com.evdelin.service.ui.main.adapter.ResaleCardAdapter;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.GenericDialog;
import br.com.evdelin.service.util.IntentExtras;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

import enums.CylinderType;

import br.com.evdelin.service.inngage.AnalyticsEvent;

import br.com.evdelin.service.manager.ResultCallback;

/**
 * Implements PurchaseListener so the product adapter can report quantity changes and detail taps,
 * and OnClickListener for the continue button registered in initView.
 */
public class ChooseProductsFragment extends AbstractFragment implements PurchaseAdapter.PurchaseListener, View.OnClickListener {
    /**
     * Holds the resale code string, not an index; initView matches it against each card's
     * codigoRevenda.
     */
    public static final String ARG_POSITION = "initial_item_pos";
    /**
     * Holds the serialized resale list that ServiceUtils.parseResaleCards turns into cards.
     */
    public static final String ARG_VALUE = "initial_item_value";
    /**
     * True selects the delivery tag and delivery-order checks in loadResaleCards; false selects
     * the pickup tag.
     */
    public static final String ARG_OPTION = "CHOOSE_PRODUCTS_OPTION";

    private TextView continueButton;
    /**
     * Set in onAttach and cleared in onDetach; submitPurchase checks it for null before use.
     */
    private RevendasActivity activity;
    private TextView emptyListView;
    private PurchaseAdapter purchaseAdapter;
    /**
     * Maps product charge code to quantity; an entry is removed when its quantity reaches zero, so
     * isEmpty means the cart is empty. Created anew in each initView.
     */
    private Map<String, Integer> chargeCounts;
    private TextView totalValueView;
    private TextView totalItemsView;
    private ProgressBar progressBar;
    private View bottomView;
    /**
     * Running total, kept by adding or subtracting unit prices in onQuantityChanged rather than
     * recomputed from chargeCounts; zeroed when the selected card changes.
     */
    private float totalPrice;
    private int itemCount;
    /**
     * View of the last continue click; submitPurchase anchors its empty-cart snackbar on it.
     */
    private View clickedView;

    /**
     * Captured in onCreate, before onViewCreated runs initView.
     */
    private Bundle arguments;

    private List<ResaleCard> resaleCards; // Todas as revendas
    /**
     * Index into resaleCards; indexOfResale yields -1 when the argument code is not among the
     * filtered cards.
     */
    private int selectedPosition;      // Revenda selecionada
    private ResaleCardAdapter resaleAdapter;
    /**
     * Set when submitPurchase opens the profile instead of paying; onResume then retries the
     * submission and clears it.
     */
    private boolean submitPending = false;
    /**
     * Written by AuthCallback.onSuccess and passed through to the payment start calls.
     */
    private boolean authenticated = false;
    private TextView discountView;
    private float discountValue;
    private ResaleCard currentCard;
    /**
     * Set true by a continue click; onStop uses it to choose which analytics event name to send.
     */
    private Boolean continueAdd = false;
    private Boolean optionFlag = true;

    /**
     * Realiza a compra nesta revenda
     */
    private void submitPurchase() {
        // After onDetach activity is null and nothing is submitted, but the busy state is still
        // cleared below.
        if (activity != null) {
            if (!chargeCounts.isEmpty()) {
                String orderToContinue = activity.getLastOrderText();
                // Logged on every call that has items, so the retry from onResume logs add_to_cart
                // a second time.
                ServiceUtils.logEcommerceEvent(chargeCounts, resaleCards.get(selectedPosition), "add_to_cart", 0.0f, null);
                Gson gson = new Gson();
                // Gson writes the map as a JSON object, e.g. {"codeA":2,"codeB":1}, which is what
                // the payment screens receive.
                String chargeCountsJson = gson.toJson(chargeCounts);
                // First pass with registration required: the flag is set and the profile opens.
                // onResume then calls this again with submitPending still true, so the else branch
                // starts payment; only afterwards does onResume clear the flag.
                if (AppConfigurationManager.getAppConfiguration().isRequestResgister() && !submitPending) {
                    submitPending = true;
                    activity.openProfile();
                } else {
                    // A non-blank last-order text routes to the fuller startPayment variant with
                    // that order; otherwise the simple variant is used.
                    if (StringUtils.isNotBlank(orderToContinue)) {
                        activity.startPayment(
                                resaleCards.get(selectedPosition),
                                chargeCountsJson,
                                authenticated,
                                orderToContinue, null,
                                false, new ArrayList<>(), optionFlag
                        );
                    } else {
                        activity.startPaymentSimple(
                                resaleCards.get(selectedPosition),
                                chargeCountsJson,
                                authenticated, optionFlag);
                    }
                }
            } else {
                ServiceUtils.showSnackbar(clickedView, R.string.string_purchase_alert);
            }
        }
        // Runs on every path, so the loading state started by onClick always ends here or in an
        // early return there.
        setBusy(false);
    }

    /**
     * Defers setLoading through HANDLER instead of touching views directly, which lets
     * AuthCallback call it from its callbacks.
     */
    protected void setBusy(boolean busy) {
        HANDLER.post(() -> setLoading(busy));
    }

    /**
     * Sums quantities in chargeCounts, keeping the 20-litre water code apart from all other codes.
     * Example: {water:3, gasA:2} gives 3 for true and 2 for false.
     */
    private int countItems(boolean isWater) {
        int totalOther = 0;
        int totalWater = 0;

        if (chargeCounts == null || chargeCounts.isEmpty()) return 0;

        for (Map.Entry<String, Integer> entry : chargeCounts.entrySet()) {
            if (entry.getKey().equals(CylinderType.WATER_20_LTS.getCodeCharge())) {
                totalWater += entry.getValue();
            } else {
                totalOther += entry.getValue();
            }
        }

        return isWater ? totalWater : totalOther;
    }

    /**
     * Keeps only cards whose info marks the resale available and that pass isCardAvailable. In the
     * delivery flow a card also needs info.entrega true and the app options' entrega with
     * fazerPedido set; in the pickup flow that check is skipped.
     */
    private List<ResaleCard> loadResaleCards(Boolean optionFlag) {
        List<ResaleCard> allCards = ServiceUtils.parseResaleCards(arguments.getString(ARG_VALUE));
        List<ResaleCard> filteredCards = new ArrayList<>();

         for (ResaleCard card : allCards) {
            if (card.getInfo() == null || card.getInfo().getRevendaDisponivel() == null || !card.getInfo().getRevendaDisponivel()) {
                continue;
            }

            if (isCardAvailable(card, optionFlag)) {
                boolean isDelivery = card.getInfo().getEntrega() != null && card.getInfo().getEntrega() && card.getEvdelinAppOptions() != null && card.getEvdelinAppOptions().getEntrega() != null && card.getEvdelinAppOptions().getEntrega().getFazerPedido();
                 if (isDelivery || !optionFlag) {
                    filteredCards.add(card);
                }
            }
        }

        return filteredCards;
    }

    /**
     * Returns the first card whose info code equals the argument, or null; it uses the same test
     * as indexOfResale, so both agree on which card is selected.
     */
    private ResaleCard findResaleByCode(List<ResaleCard> cards, String code) {
        if (cards == null || cards.size() <= 0) return null;
        for (ResaleCard card : cards) {
            if (card.getInfo() != null && card.getInfo().getCodigoRevenda() != null && card.getInfo().getCodigoRevenda().equals(code)) {
                return card;
            }
        }

        return null;
    }

    private int indexOfResale(List<ResaleCard> cards, String code) {
        int index = 0;
        if (cards == null || cards.size() <= 0) return -1;
        for (ResaleCard card : cards) {
            if (card.getInfo() != null && card.getInfo().getCodigoRevenda() != null && card.getInfo().getCodigoRevenda().equals(code)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Formats with the default locale, then bolds from start to end, where a negative end means
     * the end of the text. Example: "R$ %.2f" with 12.5 gives "R$ 12.50" (or "R$ 12,50" in a comma
     * locale), bolded from index 2 on; "%.0f itens" with 3 gives "3 itens" with only the "3" bold.
     */
    private SpannableStringBuilder buildTotalText(int start, int end, String format, float value) {
        String text = String.format(Locale.getDefault(), format, value);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end < 0 ? text.length() : end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * Uses the delivery tag when optionFlag is true and the pickup tag otherwise. A card passes
     * when that tag is available and its text is neither "distante" nor "fechada", ignoring case.
     */
    private boolean isCardAvailable(ResaleCard card, boolean optionFlag) {
        if (optionFlag) {
            if (card.getTagRevendaEntrega() != null) {
                return card.getTagRevendaEntrega().isDisponivel()
                        && !card.getTagRevendaEntrega().getTextoTag().equalsIgnoreCase("distante")
                        && !card.getTagRevendaEntrega().getTextoTag().equalsIgnoreCase("fechada");
            }
        } else {
            if (card.getTagRevendaRetirada() != null) {
                return card.getTagRevendaRetirada().isDisponivel()
                        && !card.getTagRevendaRetirada().getTextoTag().equalsIgnoreCase("distante")
                        && !card.getTagRevendaRetirada().getTextoTag().equalsIgnoreCase("fechada");
            }
        }
        // A card with no tag for the current flow counts as available.
        return true;
    }

    private void onBackClicked(View v) {
        activity.onBackPressed();
    }

    /**
     * Saves the hint flag as true once and leaves it alone afterwards; onResume runs this two
     * seconds late, so it checks for a detached fragment first.
     */
    private void markHintShown() {
        if (getActivity() == null) return;
        if (!AppConfigurationManager.getAppConfiguration().isShowResaleAddHint()) {
            AppConfiguration config = AppConfigurationManager.getAppConfiguration();
            config.setShowResaleAddHint(true);
            AppConfigurationManager.save(config);
        }
    }

    private void setLoading(boolean loading) {
        // rootView is null before onCreateView and after the view is gone, so the busy state set
        // by a late callback is dropped then.
        if (rootView == null) return;
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (continueButton != null) {
            continueButton.setEnabled(!loading);
        }
    }

    /**
     * Construtor do fragment
     *
     * @param resale Revenda selecionada
     * @param resales Todas as revendas disponiveis
     * @param alterAddress Flag para fluxo de entrega (true) ou retirada (false)
     */
    public static ChooseProductsFragment newInstance(String resale, String resales, Boolean alterAddress) {
        // The boolean goes under ARG_OPTION and becomes optionFlag in initView.
        ChooseProductsFragment fragment = new ChooseProductsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_POSITION, resale);
        bundle.putString(ARG_VALUE, resales);
        bundle.putBoolean(ARG_OPTION, alterAddress);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void clearSession() {
        // Requests user points through RemoteService and passes no callback, so nothing here
        // consumes the answer.
        RemoteService.fetchUserPoints(null);
    }

    private void updatePromotion(View view) {
        TextView description = view.findViewById(R.id.tv_description_promotion);
        View container = view.findViewById(R.id.promotion_container);

        // The banner shows only when the current card is available and its sale has a positive
        // valorOferta and a non-empty ofertaRevenda text; any missing piece hides it.
        if (currentCard == null || currentCard.getInfo() == null || currentCard.getSale() == null || currentCard.getSale().getValorOferta() == null ||  currentCard.getSale().getOfertaRevenda() == null || currentCard.getInfo().getRevendaDisponivel() == null ||
                currentCard.getSale().getOfertaRevenda().isEmpty() || currentCard.getSale().getValorOferta() <= 0 || !currentCard.getInfo().getRevendaDisponivel()
        ) {
            container.setVisibility(View.GONE);
        } else {
            description.setText(currentCard.getSale().getOfertaRevenda());
            container.setVisibility(View.VISIBLE);
            container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_FFF77B));
        }
    }

    /**
     * Called by PurchaseAdapter for each plus or minus tap. It updates chargeCounts, totals and
     * discount, then refreshes the footer views and the adapter's counts.
     */
    @Override
    public void onQuantityChanged(int quantity, PurchaseRelease purchase, boolean add, boolean isRefreshing) {
        if (purchase == null) return;

        // Product codes with no CylinderType are ignored, so they never reach the cart.
        CylinderType type = CylinderType.getPurchaseByCode(Objects.requireNonNull(purchase.getProduto()));
        if (type == null) return;

        // Both counts are taken before this change is applied, so every limit check below sees the
        // cart as it was before the tap.
        int otherItemsCount = countItems(false);
        int itemsCount = countItems(true);
        SaleRelease sale;

        if (add) {
            sale = currentCard.getSale();
            // A non-water add earns valorOferta only when at least one non-water unit is already
            // in the cart and the limit is not yet reached. Example with valorOferta 5: the first
            // gas unit adds no discount, the second makes it 5, the third 10.
            if (sale != null && sale.getValorOferta() != null && otherItemsCount > 0 && otherItemsCount != AppConfigurationManager.getAppConfiguration().getLimiteItensConsumidor() && !type.getCodeCharge().equals(IntentExtras.WATER_PRODUCT_CODE)) {
                discountValue += sale.getValorOferta().floatValue();
                discountView.setText(String.format(Locale.getDefault(), "- R$ %.2f", discountValue));
                discountView.setVisibility(View.VISIBLE);
            }
            // Because the count is taken before adding, a limit of 5 lets the cart hold 5
            // non-water units and blocks the sixth with a snackbar, leaving totals unchanged.
            if (otherItemsCount == AppConfigurationManager.getAppConfiguration().getLimiteItensConsumidor() && !type.getCodeCharge().equals(IntentExtras.WATER_PRODUCT_CODE)) {
                ServiceUtils.showSnackbarMessage(rootView,getString(R.string.string_you_have_reached_max_value_gas, AppConfigurationManager.getAppConfiguration().getLimiteItensConsumidor()));
                return;
            } else if (itemsCount == 99 && type.getCodeCharge().equals(IntentExtras.WATER_PRODUCT_CODE)) {
                ServiceUtils.showSnackbar(rootView, R.string.string_you_have_reached_max_value_water);
                return;
            }
            if (!chargeCounts.containsKey(type.getCodeCharge())) {
                chargeCounts.put(type.getCodeCharge(), 1);
            } else {
                Integer count = chargeCounts.get(type.getCodeCharge());
                Objects.requireNonNull(count);
                chargeCounts.put(type.getCodeCharge(), count + 1);
            }
            // isRefreshing true adds precoEntrega, false adds precoRetirada; a null price throws.
            totalPrice += (isRefreshing ? Objects.requireNonNull(purchase.getPrecoEntrega()) : Objects.requireNonNull(purchase.getPrecoRetirada())).floatValue();
            itemCount += 1;
        } else {
            // Removing a code that is not in the cart changes nothing, not even the displayed
            // totals.
            if (!chargeCounts.containsKey(type.getCodeCharge())) return;
            Integer count = chargeCounts.get(type.getCodeCharge());
            if (count != null && count > 0) {
                chargeCounts.put(type.getCodeCharge(), count - 1);
                // Entries are dropped at zero so that chargeCounts.isEmpty stays an exact
                // empty-cart test.
                if (count - 1 == 0) {
                    chargeCounts.remove(type.getCodeCharge());
                }
            } else {

                chargeCounts.remove(type.getCodeCharge());
            }
            sale = currentCard.getSale();
            // itemCount still holds the pre-removal value here. Removing down from one item or
            // fewer clears the discount.
            if (sale != null && itemCount <= 1 && !type.getCodeCharge().equals(IntentExtras.WATER_PRODUCT_CODE)) {
                discountValue = 0;
                discountView.setVisibility(View.INVISIBLE);
            } else if (currentCard.getSale() != null && itemCount > 1 && !type.getCodeCharge().equals(IntentExtras.WATER_PRODUCT_CODE)) {
                // With more items the discount becomes the absolute difference from valorOferta.
                // Example with valorOferta 5: a discount of 10 becomes 5, and a discount of 5
                // becomes 0, which hides the view.
                discountValue = (discountValue > 0 ) ? Math.abs(Objects.requireNonNull(currentCard.getSale().getValorOferta()).floatValue() - discountValue) : 0;
                discountView.setText(String.format(Locale.getDefault(), "- R$ %.2f", discountValue));
                discountView.setVisibility((discountValue > 0F) ? View.VISIBLE : View.INVISIBLE);
            }
            totalPrice -= (isRefreshing ? Objects.requireNonNull(purchase.getPrecoEntrega()) : Objects.requireNonNull(purchase.getPrecoRetirada())).floatValue();
            itemCount -= 1;
        }

        // The shown total is net of the discount when one applies. Example: 30.00 in items with a
        // 5.00 discount shows "R$ 25.00".
        totalValueView.setText(buildTotalText(2, -1, "R$ %.2f", discountValue > 0 ? (totalPrice - discountValue) : totalPrice));
        // The int count widens to the float parameter, so the %.0f format accepts it.
        totalItemsView.setText(buildTotalText(0, 1, itemCount > 1 ? "%.0f itens" : "%.0f item", itemCount));

        purchaseAdapter.setChargeCounts(chargeCounts);

        // An empty cart dims the continue button and hides the footer but does not disable the
        // button.
        if (chargeCounts.isEmpty()) {
            continueButton.setAlpha(0.45f);
            totalValueView.setEnabled(!chargeCounts.isEmpty());
            bottomView.setVisibility(View.GONE);
        } else {
            // With items in the cart the button is enabled either way. It is only dimmed when the
            // resale has no payment method, a case onClick then reports.
            PaymentMethod paymentMethod = Objects.requireNonNull(resaleCards.get(selectedPosition).getPaymentMethod());
            float alpha = paymentMethod.hasPaymentMethod() ?  1.0f : 0.45f;
            continueButton.setAlpha(alpha);
            continueButton.setEnabled(true);
            totalValueView.setEnabled(!chargeCounts.isEmpty());
            bottomView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Builds both lists and the footer, selects the card named in the arguments, and installs the
     * scroll listener that switches cards.
     */
    @Override
    public void initView(View view) {
        // onDestroyView shows the top bar again.
        activity.hideTopBarAddress();

        emptyListView = view.findViewById(R.id.tv_empty_product_list);
        progressBar = view.findViewById(R.id.progress_bar_choose_products);

        ((ImageView) view.findViewById(R.id.back_button)).setOnClickListener(this::onBackClicked);

        RecyclerView resaleList = view.findViewById(R.id.rv_choose_resale);
        discountView = view.findViewById(R.id.tv_discount);
        // INVISIBLE rather than GONE keeps the discount's space in the layout while it is hidden.
        discountView.setVisibility(View.INVISIBLE);
        resaleList.setNestedScrollingEnabled(false);
        resaleList.setMotionEventSplittingEnabled(false);
        resaleList.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext(), RecyclerView.HORIZONTAL, false));

        // Faz snap no início ao deslizar
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(resaleList);
        resaleList.setClipToPadding(false);
        // Padding is in pixels; with clipToPadding off, the neighbouring cards draw into it at
        // both edges.
        resaleList.setPadding(40, 0, 40, 0);

        RecyclerView purchaseList = view.findViewById(R.id.rv_purchase);
        LinearLayoutManager linearLayout = new LinearLayoutManager(purchaseList.getContext());
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        purchaseList.setLayoutManager(linearLayout);
        purchaseAdapter = new PurchaseAdapter(this);
        purchaseList.setAdapter(purchaseAdapter);
        chargeCounts = new HashMap<>();

        continueButton = view.findViewById(R.id.btn_purchase_continue);
        setOnClickListener(continueButton, this);
        totalValueView = view.findViewById(R.id.tv_purchases_total_value);
        totalItemsView = view.findViewById(R.id.tv_purchases_total_items);
        bottomView = view.findViewById(R.id.bttom);

        totalValueView.setText(buildTotalText(2, -1, "R$ %.2f", 0));
        totalItemsView.setText(buildTotalText(0, 1, "%.0f itens", 0));
        bottomView.setVisibility(View.GONE);

        // Without arguments the screen stays empty and resaleCards stays null.
        if (arguments == null) return;
        optionFlag = arguments.getBoolean(ARG_OPTION);
        String revendaCodigo = arguments.getString(ARG_POSITION);

        // Lista e encontra revenda
        ResaleCard resale;
        // The list is filtered first, so the code is looked up only among cards valid for this
        // flow.
        resaleCards = loadResaleCards(optionFlag);
        resale = findResaleByCode(resaleCards, revendaCodigo);
        selectedPosition = indexOfResale(resaleCards, revendaCodigo);
        currentCard = resale;
        updatePromotion(view);
        discountValue = 0;
        List<PurchaseRelease> purchases = null;
        // A code not in the filtered list leaves resale null, and the NullPointerException here
        // falls back to an empty product list.
        try {
            purchases = ServiceUtils.sortPurchases(resale.getPurchaseList());
        } catch (NullPointerException ignored) {
            purchases = new ArrayList<>();
        }
        /**
         * Se revendas disponiveis
         */
        if (resale == null || resale.getInfo() == null || resale.getInfo().getRevendaDisponivel() == null || !resale.getInfo().getRevendaDisponivel()) {
            // An unavailable or missing resale shows the empty message and disables continue.
            purchaseAdapter.setPurchases(new ArrayList<>(), optionFlag);
            emptyListView.setVisibility(View.VISIBLE);
            continueButton.setEnabled(false);
        } else {
            purchaseAdapter.setPurchases(purchases, optionFlag);
            emptyListView.setVisibility(View.GONE);
            continueButton.setEnabled(true);
        }

        // Define adapter para comportamento do viewpager
        resaleAdapter = new ResaleCardAdapter(resaleCards, getContext(), selectedPosition);
        resaleList.setAdapter(resaleAdapter);

        Objects.requireNonNull(resaleList.getLayoutManager()).scrollToPosition(selectedPosition);

        resaleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Acts only when scrolling settles, so intermediate positions during a fling never
            // reset the cart.
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
                    // NO_POSITION (-1) comes back when no card is fully visible, which the check
                    // below ignores.
                    int currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

                    if (currentPosition >= 0 && currentPosition != selectedPosition) {
                        selectedPosition = currentPosition;
                        ResaleCard selectedResale = resaleCards.get(selectedPosition);

                        // Atualiza lista de produtos
                        List<PurchaseRelease> purchaseReleases = ServiceUtils.sortPurchases(selectedResale.getPurchaseList());
                        // An unavailable resale gets an empty product list; a null availability
                        // flag throws.
                        purchaseAdapter.setPurchases(Objects.requireNonNull(Objects.requireNonNull(selectedResale.getInfo()).getRevendaDisponivel()) ? purchaseReleases : new ArrayList<>(), optionFlag);
                        emptyListView.setVisibility(Objects.requireNonNull(selectedResale.getInfo().getRevendaDisponivel()) ? View.GONE : View.VISIBLE);
                        continueButton.setEnabled(selectedResale.getInfo().getRevendaDisponivel());
                        // The cart and all totals are reset because they were priced against the
                        // previous resale.
                        chargeCounts.clear();

                        totalValueView.setText(buildTotalText(2, -1, "R$ %.2f", 0));
                        totalPrice = 0;
                        itemCount = 0;
                        discountValue = 0;
                        discountView.setVisibility(View.INVISIBLE);
                        currentCard = selectedResale;
                        updatePromotion(view);
                        totalValueView.setEnabled(!chargeCounts.isEmpty());
                        totalItemsView.setEnabled(!chargeCounts.isEmpty());
                        bottomView.setVisibility(View.GONE);
                        // Keeps the card adapter's selection in step with selectedPosition.
                        resaleAdapter.setSelectedIndex(selectedPosition);
                    }
                }
            }
        });

        activity.hideLastOrderSection();
    }

    /**
     * The host must be a RevendasActivity; any other host fails with ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (RevendasActivity) context;
    }

    @Override
    public void onClick(View view) {
        // Loading starts at once; each early return below clears it.
        setBusy(true);

        if (!ServiceUtils.isNetworkAvailable()) {
            ServiceUtils.showSnackbar(view, R.string.string_error_internet_connection);
            setBusy(false);
            return;
        }

        // Checked before the client refresh, so a resale with no payment method never reaches
        // submitPurchase.
        PaymentMethod paymentMethod = Objects.requireNonNull(resaleCards.get(selectedPosition).getPaymentMethod());

        if (!paymentMethod.hasPaymentMethod()) {
            ServiceUtils.showSnackbar(view, R.string.string_error_no_payment_method);
            setBusy(false);
            return;
        }
        // Stays true for the rest of this fragment's life, so onStop reports the continue event.
        continueAdd = true;
        clickedView = view;

        // Submission continues in AuthCallback once the refresh answers.
        RemoteService.refreshClient(activity, new AuthCallback());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_choose_products, viewGroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        activity.showTopBarAddress();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulls the host so that late callbacks reaching submitPurchase do nothing.
        activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Retries a submission left pending when submitPurchase opened the profile; submitPurchase
        // must run before the flag is cleared so it skips the profile branch.
        if (submitPending) {
            submitPurchase();
            submitPending = false;
        }

        HANDLER.postDelayed(() -> {
            markHintShown();
        }, 2000L);
    }

    @Override
    public void onStop() {
        // Sends analytics only for a non-empty cart. Each known product code copies its quantity,
        // as a string, into the matching event field.
        if (!chargeCounts.isEmpty()) {
            AnalyticsEvent event = new AnalyticsEvent();
            InfoResale resale = Objects.requireNonNull(currentCard.getInfo());
            event.setResaleSatisfaction(resale.getSatisfacaoRevenda());
            event.setResaleCode(currentCard.getInfo().getCodigoRevenda());
            event.setDistance(currentCard.getInfo().getDistanciaEntrega());
            event.setDeliveryDistance(currentCard.getInfo().getDistanciaEntrega());
            for (Map.Entry<String, Integer> entry : chargeCounts.entrySet()) {
                if (StringUtils.equals(entry.getKey(), IntentExtras.SECOND_PRODUCT_CODE)) {
                    event.setSecondProductCount(entry.getValue().toString());
                }
                if (StringUtils.equals(entry.getKey(), IntentExtras.THIRD_PRODUCT_CODE)) {
                    event.setThirdProductCount(entry.getValue().toString());
                }
                if (StringUtils.equals(entry.getKey(), IntentExtras.FIFTH_PRODUCT_CODE)) {
                    event.setFifthProductCount(entry.getValue().toString());
                }
                if (StringUtils.equals(entry.getKey(), IntentExtras.FIRST_PRODUCT_CODE)) {
                    event.setFirstProductCount(entry.getValue().toString());
                }
                if (StringUtils.equals(entry.getKey(), IntentExtras.FOURTH_PRODUCT_CODE)) {
                    event.setFourthProductCount(entry.getValue().toString());
                }
                if (StringUtils.equals(entry.getKey(), IntentExtras.SIXTH_PRODUCT_CODE)) {
                    event.setSixthProductCount(entry.getValue().toString());
                }
                if (StringUtils.equals(entry.getKey(), IntentExtras.SEVENTH_PRODUCT_CODE)) {
                    event.setSeventhProductCount(entry.getValue().toString());
                }
                if (StringUtils.equals(entry.getKey(), IntentExtras.WATER_PRODUCT_CODE)) {
                    event.setWaterProductCount(entry.getValue().toString());
                }
            }
            // The event name reflects whether continue was pressed at any point while this
            // fragment existed.
            if (continueAdd) {
                activity.sendNewEvent("ENTREGA_CONTINUE_ADD_BTJ", event);
            } else {
                activity.sendNewEvent("ENTREGA_LEAVE_ADD_BTJ", event);
            }
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initView must run first because it creates the views and the cart map.
        initView(view);
        clearSession();
    }

    /**
     * Shows the unavailable-item dialog with the product's charge code as its text. An existing
     * dialog found by tag is only reconfigured, not shown again.
     */
    @Override
    public void onShowDetail(PurchaseRelease purchase) {
        CylinderType type = CylinderType.getPurchaseByCode(Objects.requireNonNull(purchase.getProduto()));

        if (type == null) return;
        try {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(GenericDialog.class.getSimpleName());
            if (fragment instanceof GenericDialog) {
                ((GenericDialog) fragment).configure(ServiceUtils.getStringByRes(R.string.string_unavailable_item_title), type.getCodeCharge(), null, null, ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm));
            } else {
                GenericDialog newFragment = new GenericDialog();
                newFragment.configure(ServiceUtils.getStringByRes(R.string.string_unavailable_item_title), type.getCodeCharge(), null, null, ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm));
                newFragment.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
            }
        } catch (Exception ex) {
            // Any failure in dialog handling is caught here; fillInStackTrace records the trace
            // and nothing is reported.
            ex.fillInStackTrace();
        }
    }

    /**
     * Any success result triggers submission; a non-null result counts as authenticated. onError
     * clears the busy state and onFinish does nothing.
     */
    class AuthCallback implements ResultCallback<Object> {

        @Override
        public void onError() {
            setBusy(false);
        }

        @Override
        public void onFinish() {

        }

        /**
         * Runs whether or not the refresh returned data, so submission happens in both cases.
         */
        @Override
        public void onSuccess(Object object) {
            authenticated = (object != null);
            submitPurchase();
        }

        @Override
        public void onUnauthorized() {
            // Clears the busy state before the host shows its alert; requireActivity throws if the
            // fragment is already detached.
            setBusy(false);
            ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
        }
    }
}
