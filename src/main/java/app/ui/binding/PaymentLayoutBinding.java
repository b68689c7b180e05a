/*
 * Binds the payment-method section inflated from include_payment_layout. inflate builds the view
 * tree, and bind walks a fixed list of thirty-seven required ids, stopping at the first one not
 * found. Four of those ids are include roots: each is located by its include id and then handed to
 * its own binding's bind, so a returned instance carries direct view references alongside nested
 * binding objects. The private constructor runs only after every lookup has succeeded, so no field
 * is ever filled from a failed lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/** Binding used to inflate include_payment_layout.*/
public final class PaymentLayoutBinding {
    /**
     * The top-level view of include_payment_layout. bind casts whatever root it is given to this
     * type, so binding a tree whose root is another class throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.cadastrarCartao; the Button suffix exists only in this field name, not in
     * the id.
     */
    public final Button cadastrarCartaoButton;

    public final TextView cashTax;

    /**
     * Found under R.id.constraintLayout9 but typed as LinearLayout. The lookup result is assigned
     * to a LinearLayout local, so if the layout declares another class for that id, the implicit
     * cast throws ClassCastException.
     */
    public final LinearLayout constraintLayout9;

    public final TextView creditCardFake;

    /**
     * Binding for the sub-layout included under R.id.include8. The views inside that include are
     * reached through this object rather than through fields of this class.
     */
    public final PaymentFinishOrderBinding include8Binding;

    /**
     * Built from the view under R.id.include_machine_view by IncludeMachineViewBinding.bind.
     */
    public final IncludeMachineViewBinding machineViewBinding;

    /**
     * Built from the view under R.id.include_money_view by IncludeMoneyViewBinding.bind.
     */
    public final IncludeMoneyViewBinding moneyViewBinding;

    /**
     * Built from the view under R.id.include_pix_view by PixViewBinding.bind.
     */
    public final PixViewBinding pixViewBinding;

    public final ImageView ivPaymentMachineCred;

    public final ImageView ivPaymentMachineDeb;

    public final ImageView ivPaymentMoney;

    public final ImageView ivPaymentPix;

    public final LinearLayout layoutBlackList;

    /**
     * A RelativeLayout from R.id.layout_card_fake. It is looked up separately from creditCardFake
     * under R.id.creditCardFake, so both ids must be present.
     */
    public final RelativeLayout layoutCardFake;

    public final ConstraintLayout layoutMachineCred;

    public final ConstraintLayout layoutMachineDeb;

    public final ConstraintLayout layoutMoney;

    public final LinearLayout layoutMoreItens;

    public final ConstraintLayout layoutPaymentMethod;

    public final ConstraintLayout layoutPix;

    public final LinearLayout paymentBottomLayout;

    public final TextView paymentTaxDisclaimer;

    public final TextView pixTax;

    public final TextView textView47;

    public final TextView titleCardApp;

    public final TextView tvPaymentMachineCredBold;

    public final TextView tvPaymentMachineCredNormal;

    public final TextView tvPaymentMachineDebBold;

    public final TextView tvPaymentMachineDebNormal;

    public final TextView tvPaymentMoneyBold;

    public final TextView tvPaymentMoneyNormal;

    public final TextView tvPaymentPixBold;

    public final TextView tvPaymentPixNormal;

    public final TextView txvMachineCredTax;

    public final TextView txvMachineDebtTax;

    /**
     * Typed as plain View, so only View methods are available on it without a cast, and any view
     * class declared for that id satisfies the lookup.
     */
    public final View viewPaymentMethodLayout;

    /**
     * Filled from R.id.visualizarCartao; as with cadastrarCartaoButton, the suffix is added only
     * in this class.
     */
    public final Button visualizarCartaoButton;

    /**
     * Private, so instances come only from bind. Many parameters share a type (TextView,
     * ConstraintLayout, LinearLayout), so the argument order in bind must match this list exactly:
     * a swapped pair of the same type would still compile but point two fields at each other's
     * views.
     */
    private PaymentLayoutBinding(ConstraintLayout rootView, Button cadastrarCartaoButton,
            TextView cashTax, LinearLayout constraintLayout9, TextView creditCardFake,
            PaymentFinishOrderBinding include8Binding,
            IncludeMachineViewBinding machineViewBinding, IncludeMoneyViewBinding moneyViewBinding,
            PixViewBinding pixViewBinding, ImageView ivPaymentMachineCred,
            ImageView ivPaymentMachineDeb, ImageView ivPaymentMoney, ImageView ivPaymentPix,
            LinearLayout layoutBlackList, RelativeLayout layoutCardFake,
            ConstraintLayout layoutMachineCred, ConstraintLayout layoutMachineDeb,
            ConstraintLayout layoutMoney, LinearLayout layoutMoreItens,
            ConstraintLayout layoutPaymentMethod, ConstraintLayout layoutPix,
            LinearLayout paymentBottomLayout, TextView paymentTaxDisclaimer, TextView pixTax,
            TextView textView47, TextView titleCardApp, TextView tvPaymentMachineCredBold,
            TextView tvPaymentMachineCredNormal, TextView tvPaymentMachineDebBold,
            TextView tvPaymentMachineDebNormal, TextView tvPaymentMoneyBold,
            TextView tvPaymentMoneyNormal, TextView tvPaymentPixBold, TextView tvPaymentPixNormal,
            TextView txvMachineCredTax, TextView txvMachineDebtTax, View viewPaymentMethodLayout,
            Button visualizarCartaoButton) {
        this.rootView = rootView;
        this.cadastrarCartaoButton = cadastrarCartaoButton;
        this.cashTax = cashTax;
        this.constraintLayout9 = constraintLayout9;
        this.creditCardFake = creditCardFake;
        this.include8Binding = include8Binding;
        this.machineViewBinding = machineViewBinding;
        this.moneyViewBinding = moneyViewBinding;
        this.pixViewBinding = pixViewBinding;
        this.ivPaymentMachineCred = ivPaymentMachineCred;
        this.ivPaymentMachineDeb = ivPaymentMachineDeb;
        this.ivPaymentMoney = ivPaymentMoney;
        this.ivPaymentPix = ivPaymentPix;
        this.layoutBlackList = layoutBlackList;
        this.layoutCardFake = layoutCardFake;
        this.layoutMachineCred = layoutMachineCred;
        this.layoutMachineDeb = layoutMachineDeb;
        this.layoutMoney = layoutMoney;
        this.layoutMoreItens = layoutMoreItens;
        this.layoutPaymentMethod = layoutPaymentMethod;
        this.layoutPix = layoutPix;
        this.paymentBottomLayout = paymentBottomLayout;
        this.paymentTaxDisclaimer = paymentTaxDisclaimer;
        this.pixTax = pixTax;
        this.textView47 = textView47;
        this.titleCardApp = titleCardApp;
        this.tvPaymentMachineCredBold = tvPaymentMachineCredBold;
        this.tvPaymentMachineCredNormal = tvPaymentMachineCredNormal;
        this.tvPaymentMachineDebBold = tvPaymentMachineDebBold;
        this.tvPaymentMachineDebNormal = tvPaymentMachineDebNormal;
        this.tvPaymentMoneyBold = tvPaymentMoneyBold;
        this.tvPaymentMoneyNormal = tvPaymentMoneyNormal;
        this.tvPaymentPixBold = tvPaymentPixBold;
        this.tvPaymentPixNormal = tvPaymentPixNormal;
        this.txvMachineCredTax = txvMachineCredTax;
        this.txvMachineDebtTax = txvMachineDebtTax;
        this.viewPaymentMethodLayout = viewPaymentMethodLayout;
        this.visualizarCartaoButton = visualizarCartaoButton;
    }

    /**
     * Returns the same object as getRoot, typed as View.
     */
    public View getRootView() {
        return getRoot();
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container and the view is left unattached.
     */
    public static PaymentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passing false makes inflate return the layout root instead of the parent, which
        // bind needs. When a parent is given, it still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.include_payment_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding right after inflating means a layout lacking any required id fails here, not
        // later at a field access.
        return bind(root);
    }

    public static PaymentLayoutBinding bind(View rootView) {
        // Holds the id of the lookup in progress. After a break out of the block below, it still
        // names the id that failed.
        int id;
        // Each failed lookup breaks to the lines after this block, while getting through every
        // lookup returns from inside it. The code after the block therefore runs only on failure.
        missingId: {
            id = R.id.cadastrarCartao;
            Button cadastrarCartaoButton = ViewBindings.findChildViewById(rootView, id);
            if (cadastrarCartaoButton == null) {
                break missingId;
            }

            id = R.id.cashTax;
            TextView cashTax = ViewBindings.findChildViewById(rootView, id);
            if (cashTax == null) {
                break missingId;
            }

            id = R.id.constraintLayout9;
            LinearLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = R.id.creditCardFake;
            TextView creditCardFake = ViewBindings.findChildViewById(rootView, id);
            if (creditCardFake == null) {
                break missingId;
            }

            // The include's root view is found by the include id itself, then given to
            // PaymentFinishOrderBinding.bind as the root of that binding.
            id = R.id.include8;
            View include8 = ViewBindings.findChildViewById(rootView, id);
            if (include8 == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so whatever that bind does with its subtree
            // happens even if a later id in this method turns out to be missing.
            PaymentFinishOrderBinding include8Binding = PaymentFinishOrderBinding.bind(include8);

            id = R.id.include_machine_view;
            View includeMachineView = ViewBindings.findChildViewById(rootView, id);
            if (includeMachineView == null) {
                break missingId;
            }
            // Same pattern as include8: the include root is found first, and only then is its own
            // binding built.
            IncludeMachineViewBinding machineViewBinding = IncludeMachineViewBinding.bind(includeMachineView);

            id = R.id.include_money_view;
            View includeMoneyView = ViewBindings.findChildViewById(rootView, id);
            if (includeMoneyView == null) {
                break missingId;
            }
            // Example: if R.id.include_money_view is absent, id equals R.id.include_money_view at
            // the break, and IncludeMoneyViewBinding.bind is never called.
            IncludeMoneyViewBinding moneyViewBinding = IncludeMoneyViewBinding.bind(includeMoneyView);

            id = R.id.include_pix_view;
            View includePixView = ViewBindings.findChildViewById(rootView, id);
            if (includePixView == null) {
                break missingId;
            }
            // This is the last of the four nested bindings. Every lookup after it returns a plain
            // view stored directly in a field.
            PixViewBinding pixViewBinding = PixViewBinding.bind(includePixView);

            id = R.id.iv_payment_machine_cred;
            ImageView ivPaymentMachineCred = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentMachineCred == null) {
                break missingId;
            }

            id = R.id.iv_payment_machine_deb;
            ImageView ivPaymentMachineDeb = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentMachineDeb == null) {
                break missingId;
            }

            id = R.id.iv_payment_money;
            ImageView ivPaymentMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentMoney == null) {
                break missingId;
            }

            id = R.id.iv_payment_pix;
            ImageView ivPaymentPix = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentPix == null) {
                break missingId;
            }

            id = R.id.layoutBlackList;
            LinearLayout layoutBlackList = ViewBindings.findChildViewById(rootView, id);
            if (layoutBlackList == null) {
                break missingId;
            }

            id = R.id.layout_card_fake;
            RelativeLayout layoutCardFake = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardFake == null) {
                break missingId;
            }

            id = R.id.layout_machine_cred;
            ConstraintLayout layoutMachineCred = ViewBindings.findChildViewById(rootView, id);
            if (layoutMachineCred == null) {
                break missingId;
            }

            id = R.id.layout_machine_deb;
            ConstraintLayout layoutMachineDeb = ViewBindings.findChildViewById(rootView, id);
            if (layoutMachineDeb == null) {
                break missingId;
            }

            id = R.id.layout_money;
            ConstraintLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoney == null) {
                break missingId;
            }

            id = R.id.layoutMoreItens;
            LinearLayout layoutMoreItens = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoreItens == null) {
                break missingId;
            }

            id = R.id.layout_payment_method;
            ConstraintLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentMethod == null) {
                break missingId;
            }

            id = R.id.layout_pix;
            ConstraintLayout layoutPix = ViewBindings.findChildViewById(rootView, id);
            if (layoutPix == null) {
                break missingId;
            }

            id = R.id.payment_bottom_layout;
            LinearLayout paymentBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentBottomLayout == null) {
                break missingId;
            }

            id = R.id.paymentTaxDisclaimer;
            TextView paymentTaxDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (paymentTaxDisclaimer == null) {
                break missingId;
            }

            id = R.id.pixTax;
            TextView pixTax = ViewBindings.findChildViewById(rootView, id);
            if (pixTax == null) {
                break missingId;
            }

            id = R.id.textView47;
            TextView textView47 = ViewBindings.findChildViewById(rootView, id);
            if (textView47 == null) {
                break missingId;
            }

            id = R.id.title_card_app;
            TextView titleCardApp = ViewBindings.findChildViewById(rootView, id);
            if (titleCardApp == null) {
                break missingId;
            }

            id = R.id.tv_payment_machine_cred_bold;
            TextView tvPaymentMachineCredBold = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMachineCredBold == null) {
                break missingId;
            }

            id = R.id.tv_payment_machine_cred_normal;
            TextView tvPaymentMachineCredNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMachineCredNormal == null) {
                break missingId;
            }

            id = R.id.tv_payment_machine_deb_bold;
            TextView tvPaymentMachineDebBold = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMachineDebBold == null) {
                break missingId;
            }

            id = R.id.tv_payment_machine_deb_normal;
            TextView tvPaymentMachineDebNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMachineDebNormal == null) {
                break missingId;
            }

            id = R.id.tv_payment_money_bold;
            TextView tvPaymentMoneyBold = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMoneyBold == null) {
                break missingId;
            }

            id = R.id.tv_payment_money_normal;
            TextView tvPaymentMoneyNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMoneyNormal == null) {
                break missingId;
            }

            id = R.id.tv_payment_pix_bold;
            TextView tvPaymentPixBold = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentPixBold == null) {
                break missingId;
            }

            id = R.id.tv_payment_pix_normal;
            TextView tvPaymentPixNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentPixNormal == null) {
                break missingId;
            }

            id = R.id.txvMachineCredTax;
            TextView txvMachineCredTax = ViewBindings.findChildViewById(rootView, id);
            if (txvMachineCredTax == null) {
                break missingId;
            }

            id = R.id.txvMachineDebtTax;
            TextView txvMachineDebtTax = ViewBindings.findChildViewById(rootView, id);
            if (txvMachineDebtTax == null) {
                break missingId;
            }

            // Only a View is required here, so this lookup fails solely when no view carries the
            // id.
            id = R.id.view_payment_method_layout;
            View viewPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymentMethodLayout == null) {
                break missingId;
            }

            id = R.id.visualizarCartao;
            Button visualizarCartaoButton = ViewBindings.findChildViewById(rootView, id);
            if (visualizarCartaoButton == null) {
                break missingId;
            }

            // Reached only when all thirty-seven lookups succeeded. The arguments follow the
            // constructor's parameter order, which here matches the lookup order above.
            return new PaymentLayoutBinding((ConstraintLayout) rootView, cadastrarCartaoButton,
                    cashTax, constraintLayout9, creditCardFake, include8Binding, machineViewBinding,
                    moneyViewBinding, pixViewBinding, ivPaymentMachineCred, ivPaymentMachineDeb,
                    ivPaymentMoney, ivPaymentPix, layoutBlackList, layoutCardFake,
                    layoutMachineCred, layoutMachineDeb, layoutMoney, layoutMoreItens,
                    layoutPaymentMethod, layoutPix, paymentBottomLayout, paymentTaxDisclaimer,
                    pixTax, textView47, titleCardApp, tvPaymentMachineCredBold,
                    tvPaymentMachineCredNormal, tvPaymentMachineDebBold, tvPaymentMachineDebNormal,
                    tvPaymentMoneyBold, tvPaymentMoneyNormal, tvPaymentPixBold, tvPaymentPixNormal,
                    txvMachineCredTax, txvMachineDebtTax, viewPaymentMethodLayout,
                    visualizarCartaoButton);
        }
        // Example: if R.id.pixTax is the first id not found, id equals R.id.pixTax here, and the
        // message ends with that id's resource name in the form package:id/pixTax.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is created and thrown directly with that message; nothing is
        // dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
