/*
 * Holds typed references to the views of R.layout.partial_forma_pagamento_pix, whose root is a
 * ConstraintLayout. bind looks up an ImageView, a LinearLayout and two TextViews in a fixed order.
 * It exposes the root both as rootView and as pixContainer. It returns a complete instance or
 * throws an exception naming the first id that was not found. inflate builds the tree and
 * delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class PartialFormaPagamentoPixBinding {
    public final LinearLayout extraMoneyLayout;
    public final TextView extraMoneyText;
    public final ImageView pixImage;
    /**
     * Same object as rootView. bind casts the passed-in view instead of searching for a child, so
     * changes through either field act on the layout root.
     */
    public final ConstraintLayout pixContainer;
    public final TextView pixText;
    private final ConstraintLayout rootView;

    private PartialFormaPagamentoPixBinding(ConstraintLayout rootView, ImageView pixImage, ConstraintLayout pixContainer, LinearLayout extraMoneyLayout, TextView extraMoneyText, TextView pixText) {
        this.rootView = rootView;
        this.pixImage = pixImage;
        this.pixContainer = pixContainer;
        this.extraMoneyLayout = extraMoneyLayout;
        this.extraMoneyText = extraMoneyText;
        this.pixText = pixText;
    }

    public ConstraintLayout getRoot2() {
        return this.rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    /**
     * id is reassigned before every lookup, so the throw names the failing one. For example, if
     * linearLayout5 is missing after imgPix was found, the message names linearLayout5 and the
     * TextViews are never searched for.
     */
    public static PartialFormaPagamentoPixBinding bind(View view) {
        int id = R.id.imgPix;
        ImageView pixImage = (ImageView) ViewBindings.findChildViewById(view, R.id.imgPix);
        if (pixImage != null) {
            // The root is cast right after the first lookup, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException once imgPix has been found,
            // before the remaining ids are checked.
            ConstraintLayout pixContainer = (ConstraintLayout) view;
            id = R.id.linearLayout5;
            LinearLayout extraMoneyLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout5);
            if (extraMoneyLayout != null) {
                id = R.id.txtDinheiroExtra;
                TextView extraMoneyText = (TextView) ViewBindings.findChildViewById(view, R.id.txtDinheiroExtra);
                if (extraMoneyText != null) {
                    id = R.id.txtPix;
                    TextView pixText = (TextView) ViewBindings.findChildViewById(view, R.id.txtPix);
                    if (pixText != null) {
                        // pixContainer is passed twice, as rootView and as pixContainer, which
                        // keeps the two fields identical.
                        return new PartialFormaPagamentoPixBinding(pixContainer, pixImage, pixContainer, extraMoneyLayout, extraMoneyText, pixText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PartialFormaPagamentoPixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so that bind receives the layout root, not parent. parent must be
     * non-null when attachToParent is true.
     */
    public static PartialFormaPagamentoPixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.partial_forma_pagamento_pix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
