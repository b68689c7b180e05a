/*
 * Hosts the payment fragment on the base layout and acts as the hub for the screens the checkout
 * opens. The fragment registers callbacks on this activity, or passes one to selectAddress, and
 * then launches another screen for a result. onActivityResult routes that result back by request
 * code: 1 is the address, 2 is the card from the payment app, and 3 and 10 are the two friend-code
 * screens. Once an order detail has been shown, the order is kept so that each later resume opens
 * the detail screen again.
 */
package br.com.evdelin.service.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.payload.CardPayment;

import br.com.evdelin.service.util.ItemClickListener;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Bonus;
import br.com.evdelin.service.data.entities.Order;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.address.AddressActivity;
import br.com.evdelin.service.ui.detail.DetailActivity;
import br.com.evdelin.service.ui.payment.frags.PaymentFragment;
import br.com.evdelin.service.ui.share.applycode.apply.ApplyFriendCodeActivity;
import br.com.evdelin.service.ui.share.applycode.success.ApplyFriendCodeSuccessActivity;
import br.com.evdelin.service.util.IntentExtras;

import br.com.evdelin.service.ui.payment.CardCallback;

import br.com.evdelin.service.ui.payment.CheckoutListener;

public class PaymentActivity extends AbstractActivity {

    /**
     * Set by showOrderDetail and never cleared here, so while it is non-null every onResume
     * relaunches DetailActivity for this order.
     */
    private Order pendingOrder;
    private AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
    /**
     * Assigned by selectAddress and invoked only for request code 1; if it is null, a returned
     * address is dropped.
     */
    private ItemClickListener<Address> addressCallback;
    private CardCallback cardCallback;
    private CheckoutListener checkoutListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second PaymentFragment.
        if (savedInstanceState != null) {
            return;
        }
        this.add(PaymentFragment.class, false, getIntent().getExtras());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("log_tag_order", "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("log_tag_order", "onResume");
        // Replays the detail navigation when the user returns to this activity after an order was
        // already shown.
        if (this.pendingOrder != null) {
            this.showOrderDetail(this.pendingOrder);
        }
    }

    public void showOrderDetail(Order order) {
        Log.i("log_tag_order", "showDetailScreen");
        this.pendingOrder = order;
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra(IntentExtras.FROM_PAYMENT, true);
        // The order id travels as a string, so getIdPedido() must be non-null here or toString()
        // throws.
        intent.putExtra("orderId", order.getIdPedido().toString());
        // Opens the detail screen as a new task with no way back to the checkout
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        this.startActivity(intent);
    }

    public void openFriendCodeSuccess() {
        Intent intent = new Intent(this, ApplyFriendCodeSuccessActivity.class);
        intent.putExtra("KEY_ORIGIN", "KEY_ORIGIN_CHECKOUT");
        intent.putExtra("KEY_ID_AMIGO", Integer.valueOf(configuration.getClientCode()));
        intent.putExtra("KEY_TELEFONE", configuration.getDirectDistanceDialing() + configuration.getPhoneNumber());
        intent.putExtra("KEY_CODIGO_AMIGO", configuration.getCodigoAmigoUsado());
        // Request code 10 is handled in onActivityResult together with code 3 by notifying
        // checkoutListener.
        this.startActivityForResult(intent, 10);
    }

    public void openApplyFriendCode() {
        Bundle b = new Bundle();
        Bonus bonus = RemoteConfigManager.getInstance().getBonus();
        // Opens nothing unless the remote bonus and both of its values are present; only the
        // shared value is passed on.
        if(bonus==null || bonus.getValorBonusCompartilhado()==null || bonus.getValorBonusCliente() ==null){
            return;
        }
        // The client code must parse as an integer or Integer.valueOf throws
        // NumberFormatException; the phone is the area code followed by the number.
        b.putInt("KEY_ID_AMIGO", Integer.valueOf(configuration.getClientCode()));
        b.putString("KEY_TELEFONE", configuration.getDirectDistanceDialing() + configuration.getPhoneNumber());
        b.putString("KEY_ORIGIN", "KEY_ORIGIN_CHECKOUT");
        b.putDouble("KEY_VALOR_BONUS_COMPARTILHADO", bonus.getValorBonusCompartilhado());
        Intent intent = new Intent(getBaseContext(), ApplyFriendCodeActivity.class);
        intent.putExtras(b);
        this.startActivityForResult(intent, 3);
    }

    /**
     * Starts the given screen with fromPedido=true as a plain start, so no result comes back
     * through onActivityResult.
     */
    public void startFromOrder(Class<? extends AbstractActivity> activityClass) {
        Intent intent = new Intent(this, activityClass);
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromPedido", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The address is read under the Address class name, the same key
                // PaymentComplementActivity.finishWithAddress writes; a cancelled result skips the
                // callback.
                Address address = (Address) data.getSerializableExtra(Address.class.getName());
                if (addressCallback != null) {
                    this.addressCallback.onItemClick(address);
                }
            }
            return;
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // The card arrives as a JSON string under "jsonCard" and is handed to cardCallback
                // unparsed.
                String card = data.getStringExtra("jsonCard");
                if (cardCallback != null) {
                     this.cardCallback.onCardReceived(card);
                }
            }
            return;
        } else if (requestCode == 3 || requestCode == 10) {
            if(checkoutListener!=null) {
                this.checkoutListener.onCheckoutReturn();
            }
            return;
        }
    }

    public void setCardCallback(CardCallback callback) {
        this.cardCallback = callback;
    }

    public void setCheckoutListener(CheckoutListener checkoutListener) {
        this.checkoutListener = checkoutListener;
    }

    /**
     * Stores the callback before launching so the result for request code 1 can reach it;
     * preSelected is sent under KEY_ADDRESS.
     */
    public void selectAddress(ItemClickListener<Address> callback, Address preSelected) {
        this.addressCallback = callback;
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra(IntentExtras.KEY_ADDRESS, preSelected);
        intent.putExtra(IntentExtras.FROM_PAYMENT, true);
        startActivityForResult(intent, 1);
    }

    /**
     * Wraps the payload in a bundle under "payment"; the card comes back under request code 2.
     */
    public void startPaymentApp( CardPayment payload) {
        Intent intent = new Intent(this, PaymentAppActvity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("payment", payload);
        intent.putExtras(bundle);
        this.startActivityForResult(intent, 2);
    }

}
