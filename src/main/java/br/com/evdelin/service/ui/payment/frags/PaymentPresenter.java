package br.com.evdelin.service.ui.payment.frags;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;

import app.payload.CardPayment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.database.AppDatabase;
import br.com.evdelin.service.data.entities.User;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.payment.PaymentActivity;
import enums.PaymentMethod2;

/**
 * Checkout logic behind PaymentFragment: the payment method picked among the ones the resale
 * takes (card machine debit/credit, card in the app, cash with change, Pix), the card data, and the finish button, which
 * first asks for a missing address complement, then for the address and recipient confirmation,
 * and then hands the payment to the screen that builds and sends the order.
 */
public class PaymentPresenter {

    private final View view;
    private final Activity activity;
    private final ResaleCard resale;
    private final PaymentFragment listener;

    private PaymentMethod2 selected;
    private String cardData;
    private boolean addressComplete;
    private boolean confirmationShown;
    private float total;
    private boolean destroyed;

    public PaymentPresenter(View view, Activity activity, ResaleCard resale, PaymentFragment listener) {
        this.view = view;
        this.activity = activity;
        this.resale = resale;
        this.listener = listener;
        bindMethod(R.id.layout_machine_deb, PaymentMethod2.MACHINE_DEBIT);
        bindMethod(R.id.layout_machine_cred, PaymentMethod2.MACHINE_CREDIT);
        bindMethod(R.id.layout_card_fake, PaymentMethod2.CARD);
        bindMethod(R.id.layout_money, PaymentMethod2.MONEY);
        bindMethod(R.id.layout_pix, PaymentMethod2.PIX);
        // Only the methods the resale takes are offered.
        if (resale.getPaymentMethod() != null) {
            show(R.id.layout_machine_deb, resale.getPaymentMethod().isAceitaPagMaquinetaDeb());
            show(R.id.layout_machine_cred, resale.getPaymentMethod().isAceitaPagMaquinetaCred());
            show(R.id.layout_card_fake, resale.getPaymentMethod().isAceitaPagNoApp());
            show(R.id.layout_money, resale.getPaymentMethod().isAceitaPagDinheiro());
            show(R.id.layout_pix, resale.getPaymentMethod().isAceitaPagPix());
        }
        View finish = view.findViewById(R.id.btn_finish_order);
        if (finish != null) finish.setOnClickListener(v -> finishOrder());
    }

    private void bindMethod(int layoutId, PaymentMethod2 method) {
        View layout = view.findViewById(layoutId);
        if (layout == null) return;
        layout.setOnClickListener(v -> select(method));
    }

    private void show(int layoutId, boolean accepted) {
        View layout = view.findViewById(layoutId);
        if (layout != null) layout.setVisibility(accepted ? View.VISIBLE : View.GONE);
    }

    private static int layoutOf(PaymentMethod2 method) {
        switch (method) {
            case MACHINE_DEBIT: return R.id.layout_machine_deb;
            case MACHINE_CREDIT: return R.id.layout_machine_cred;
            case MONEY: return R.id.layout_money;
            case PIX: return R.id.layout_pix;
            default: return R.id.layout_card_fake;
        }
    }

    private void select(PaymentMethod2 method) {
        selected = method;
        for (PaymentMethod2 each : PaymentMethod2.values()) {
            View layout = view.findViewById(layoutOf(each));
            if (layout != null) layout.setSelected(each == method);
        }
        listener.onPaymentMethodChanged(method);
        // The card in the app is typed on its own screen, which returns it as JSON.
        if (method == PaymentMethod2.CARD && cardData == null && activity instanceof PaymentActivity) {
            ((PaymentActivity) activity).startPaymentApp(null);
        }
    }

    private void finishOrder() {
        if (selected == null) {
            listener.onMessage(activity.getString(R.string.string_error_no_payment_method));
            return;
        }
        if (!addressComplete) {
            listener.onComplementMissing();
            return;
        }
        if (!confirmationShown) {
            confirmationShown = true;
            listener.showAddressConfirmation();
            return;
        }
        listener.sendEvent("BTN_FINISH_ORDER");
        if (selected == PaymentMethod2.CARD) {
            if (cardData == null) {
                ((PaymentActivity) activity).startPaymentApp(null);
            } else {
                listener.onCardPayment(new Gson().fromJson(cardData, CardPayment.class), selected);
            }
        } else if (selected == PaymentMethod2.MONEY) {
            // Cash goes with the note the change is asked for (blank: no change).
            EditText change = view.findViewById(R.id.et_order_change);
            listener.onCheckoutWithChange(selected, change == null ? null : change.getText());
        } else {
            listener.onCheckout(selected);
        }
    }

    public void setAddressComplete(boolean addressComplete) {
        this.addressComplete = addressComplete;
    }

    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    /**
     * Stores the user (called off the main thread).
     */
    public void updateUser(User user) {
        AppDatabase.getInstance(activity.getApplicationContext()).getUserDao().insert(user);
    }

    /**
     * An order can go out once a method is picked, the address is complete and the total is known.
     */
    public boolean isReady() {
        return !destroyed && selected != null && addressComplete && total > 0;
    }

    public void reset() {
        confirmationShown = false;
    }

    public void refresh() {
        if (selected != null) listener.onPaymentMethodChanged(selected);
    }

    /**
     * The friend code bonus was used on this order.
     */
    public void clearFriendCode() {
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        configuration.setCodigoAmigoUsado("x");
        AppConfigurationManager.save(configuration);
    }

    public void destroy() {
        destroyed = true;
    }

    public void resume() {
        destroyed = false;
        refresh();
    }
}
