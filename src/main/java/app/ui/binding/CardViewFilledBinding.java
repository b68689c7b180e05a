/*
 * Binds the include_card_view_filled layout, whose ConstraintLayout root contains a nested
 * ConstraintLayout and eleven TextViews: six with numbered names and five for card identifier,
 * number, holder, month and year. Inflation and binding are split, so a caller may inflate a fresh
 * tree or bind one it already holds. bind checks twelve ids in declaration order and stops at the
 * first missing one, so a returned binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class CardViewFilledBinding {
    private final ConstraintLayout root;

    /**
     * A different view from the root: it is found by its own id beneath the root, while the root
     * itself comes from the inflate call.
     */
    public final ConstraintLayout layoutCreditCardInfoFilled;

    /**
     * The numbered fields keep their layout ids as names; they are required like the rest, so
     * dropping any from the XML makes bind throw.
     */
    public final TextView textView50;

    public final TextView textView56;

    public final TextView textView57;

    public final TextView textView58;

    public final TextView textView59;

    public final TextView textView60;

    public final TextView cardIdentifier;

    public final TextView cardMonth;

    /**
     * The card TextViews are only exposed here; this class neither sets nor formats their text.
     */
    public final TextView cardNumber;

    public final TextView cardYear;

    public final TextView cardholder;

    private CardViewFilledBinding(
            ConstraintLayout root,
            ConstraintLayout layoutCreditCardInfoFilled,
            TextView textView50,
            TextView textView56,
            TextView textView57,
            TextView textView58,
            TextView textView59,
            TextView textView60,
            TextView cardIdentifier,
            TextView cardMonth,
            TextView cardNumber,
            TextView cardYear,
            TextView cardholder
    ) {
        this.root = root;
        this.layoutCreditCardInfoFilled = layoutCreditCardInfoFilled;
        this.textView50 = textView50;
        this.textView56 = textView56;
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.cardIdentifier = cardIdentifier;
        this.cardMonth = cardMonth;
        this.cardNumber = cardNumber;
        this.cardYear = cardYear;
        this.cardholder = cardholder;
    }

    public View getRoot() {
        // Same object as getRootLayout, widened to View for callers that need no layout-specific
        // methods.
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public static CardViewFilledBinding inflate(
            LayoutInflater layoutInflater
    ) {
        // No parent and no attach, so the returned tree is detached.
        return inflate(layoutInflater, null, false);
    }

    public static CardViewFilledBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent
    ) {
        View root = layoutInflater.inflate(R.layout.include_card_view_filled, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardViewFilledBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            // First of twelve checks; if this inner layout is absent, control leaves the block
            // with id still equal to this value.
            id = R.id.layout_credit_card_info_filled;
            ConstraintLayout layoutCreditCardInfoFilled = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCreditCardInfoFilled == null) {
                break missingId;
            }

            id = R.id.textView50;
            TextView textView50 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView50 == null) {
                break missingId;
            }

            id = R.id.textView56;
            TextView textView56 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView56 == null) {
                break missingId;
            }

            id = R.id.textView57;
            TextView textView57 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView57 == null) {
                break missingId;
            }

            id = R.id.textView58;
            TextView textView58 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView58 == null) {
                break missingId;
            }

            id = R.id.textView59;
            TextView textView59 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView59 == null) {
                break missingId;
            }

            id = R.id.textView60;
            TextView textView60 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView60 == null) {
                break missingId;
            }

            id = R.id.tv_card_identifier;
            TextView cardIdentifier = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardIdentifier == null) {
                break missingId;
            }

            id = R.id.tv_card_month;
            TextView cardMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardMonth == null) {
                break missingId;
            }

            id = R.id.tv_card_number;
            TextView cardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.tv_card_year;
            TextView cardYear = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardYear == null) {
                break missingId;
            }

            // Last check; reaching the return below means all twelve views were found.
            id = R.id.tv_cardholder;
            TextView cardholder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardholder == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a ConstraintLayout; any other type
            // fails here with a ClassCastException, not the missing-view exception.
            return new CardViewFilledBinding((ConstraintLayout) rootView, layoutCreditCardInfoFilled,
                    textView50, textView56, textView57, textView58, textView59, textView60,
                    cardIdentifier, cardMonth, cardNumber, cardYear, cardholder);
        }
        // Example: if only tv_card_month is absent, the eight checks before it pass, id is left at
        // R.id.tv_card_month, and the message ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
