/*
 * Binds the new_lista_revenda_special_promo_card layout, a RelativeLayout root holding one promo
 * image. The inflate overloads inflate the tree and pass it to bind, which throws a
 * NullPointerException naming imagePromo if that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.new_lista_revenda_special_promo_card.
 */
public final class SpecialPromoCardBinding {
    private final RelativeLayout rootView;
    public final ImageView promoImage;

    private SpecialPromoCardBinding(RelativeLayout rootView, ImageView promoImage) {
        this.rootView = rootView;
        this.promoImage = promoImage;
    }

    public View getRoot() {
        return this.getRoot2();
    }

    public RelativeLayout getRoot2() {
        return rootView;
    }

    public static SpecialPromoCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; addView does so when asked, which needs a non-null
     * parent.
     */
    public static SpecialPromoCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_lista_revenda_special_promo_card, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    /**
     * With one child there is no labeled block, so the id is used directly in both the lookup and
     * the error message.
     */
    public static SpecialPromoCardBinding bind(View rootView) {
        ImageView promoImage = ViewBindings.findChildViewById(rootView, R.id.imagePromo);
        if (promoImage == null) {
            String missingResourceName = rootView.getResources().getResourceName(R.id.imagePromo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The cast runs after the image lookup, so a root that is not a RelativeLayout but does
        // hold the image still fails with ClassCastException.
        return new SpecialPromoCardBinding((RelativeLayout) rootView, promoImage);
    }
}
