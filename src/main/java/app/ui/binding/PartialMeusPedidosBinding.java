/*
 * Binds the partial_meus_pedidos layout, whose root must be a ConstraintLayout. bind finds twelve
 * views by id below the root, stops at the first missing one with a NullPointerException naming
 * its resource, and passes everything to the private constructor. One of the twelve,
 * layout_search_for_similar_resale, is not stored as a view but handed to
 * BuscandoRevendaSimilarBinding.bind, so this binding holds another binding object. The inflate
 * overloads only build the tree, optionally attach it, and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * View binding for {@code res/layout/partial_meus_pedidos.xml}.
 */
public final class PartialMeusPedidosBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout forwardOrderLayout;

    @NonNull
    public final ImageView ivAnimated;

    @NonNull
    public final ImageView ivAnimatedCarrousel;

    @NonNull
    public final ConstraintLayout layoutAnimated;

    /**
     * Holds a nested binding rather than a view. It is built by bind from the view with id
     * layout_search_for_similar_resale.
     */
    @NonNull
    public final BuscandoRevendaSimilarBinding layoutSearchForSimilarResale;

    @NonNull
    public final FrameLayout layoutWarning;

    @NonNull
    public final TextView orderResaleWaiting;

    @NonNull
    public final TextView textView109;

    @NonNull
    public final TextView tvDisclaimer;

    @NonNull
    public final TextView tvTimeToAccept;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final ConstraintLayout waitingApprovalLayout;

    /**
     * Private, so instances come only from bind. The thirteen parameters are positional and must
     * stay in the same order as the argument list in bind.
     */
    private PartialMeusPedidosBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull LinearLayout forwardOrderLayout,
                                      @NonNull ImageView ivAnimated,
                                      @NonNull ImageView ivAnimatedCarrousel,
                                      @NonNull ConstraintLayout layoutAnimated,
                                      @NonNull BuscandoRevendaSimilarBinding layoutSearchForSimilarResale,
                                      @NonNull FrameLayout layoutWarning,
                                      @NonNull TextView orderResaleWaiting,
                                      @NonNull TextView textView109,
                                      @NonNull TextView tvDisclaimer,
                                      @NonNull TextView tvTimeToAccept,
                                      @NonNull TextView tvWarning,
                                      @NonNull ConstraintLayout waitingApprovalLayout) {
        this.rootLayout = rootLayout;
        this.forwardOrderLayout = forwardOrderLayout;
        this.ivAnimated = ivAnimated;
        this.ivAnimatedCarrousel = ivAnimatedCarrousel;
        this.layoutAnimated = layoutAnimated;
        this.layoutSearchForSimilarResale = layoutSearchForSimilarResale;
        this.layoutWarning = layoutWarning;
        this.orderResaleWaiting = orderResaleWaiting;
        this.textView109 = textView109;
        this.tvDisclaimer = tvDisclaimer;
        this.tvTimeToAccept = tvTimeToAccept;
        this.tvWarning = tvWarning;
        this.waitingApprovalLayout = waitingApprovalLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static PartialMeusPedidosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialMeusPedidosBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params. The addView below attaches
        // the view when asked, which needs a non-null parent, and bind then runs on the already
        // attached root.
        View root = inflater.inflate(R.layout.partial_meus_pedidos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialMeusPedidosBinding bind(@NonNull View rootView) {
        // The same id variable serves every lookup, so missingId always receives the id whose
        // search just returned null.
        int id;
        // snake_case ids map to camelCase fields, for example forward_order_layout to
        // forwardOrderLayout. Ids already in camelCase keep their spelling.
        id = R.id.forward_order_layout;
        LinearLayout forwardOrderLayout = ViewBindings.findChildViewById(rootView, id);
        if (forwardOrderLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ivAnimated;
        ImageView ivAnimated = ViewBindings.findChildViewById(rootView, id);
        if (ivAnimated == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ivAnimatedCarrousel;
        ImageView ivAnimatedCarrousel = ViewBindings.findChildViewById(rootView, id);
        if (ivAnimatedCarrousel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.layoutAnimated;
        ConstraintLayout layoutAnimated = ViewBindings.findChildViewById(rootView, id);
        if (layoutAnimated == null) {
            throw missingId(rootView, id);
        }

        id = R.id.layout_search_for_similar_resale;
        // Fetched as a plain View, since only the nested bind uses it. The null check runs here
        // first, so an absent include is reported by this id rather than failing inside the other
        // binding.
        View layoutSearchForSimilarResaleView = ViewBindings.findChildViewById(rootView, id);
        if (layoutSearchForSimilarResaleView == null) {
            throw missingId(rootView, id);
        }
        // Any exception thrown by this nested bind propagates out of this bind unchanged, and the
        // lookups after it do not run.
        BuscandoRevendaSimilarBinding layoutSearchForSimilarResale =
                BuscandoRevendaSimilarBinding.bind(layoutSearchForSimilarResaleView);

        id = R.id.layout_warning;
        FrameLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
        if (layoutWarning == null) {
            throw missingId(rootView, id);
        }

        id = R.id.orderResaleWaiting;
        TextView orderResaleWaiting = ViewBindings.findChildViewById(rootView, id);
        if (orderResaleWaiting == null) {
            throw missingId(rootView, id);
        }

        id = R.id.textView109;
        TextView textView109 = ViewBindings.findChildViewById(rootView, id);
        if (textView109 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvDisclaimer;
        TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (tvDisclaimer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvTimeToAccept;
        TextView tvTimeToAccept = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeToAccept == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvWarning;
        TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
        if (tvWarning == null) {
            throw missingId(rootView, id);
        }

        id = R.id.waiting_approval_layout;
        ConstraintLayout waitingApprovalLayout = ViewBindings.findChildViewById(rootView, id);
        if (waitingApprovalLayout == null) {
            throw missingId(rootView, id);
        }

        // The root is cast only here, after all twelve lookups. A root of another type therefore
        // fails with ClassCastException only once every id has been found.
        return new PartialMeusPedidosBinding((ConstraintLayout) rootView, forwardOrderLayout,
                ivAnimated, ivAnimatedCarrousel, layoutAnimated,
                layoutSearchForSimilarResale,
                layoutWarning, orderResaleWaiting, textView109, tvDisclaimer, tvTimeToAccept,
                tvWarning, waitingApprovalLayout);
    }

    /**
     * Returns the exception for the caller to throw. The message carries the fully qualified
     * resource name from getResourceName, which itself throws Resources.NotFoundException for an
     * id unknown to the resources.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
