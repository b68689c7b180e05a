/*
 * Holds typed references to the views of the include_toolbar_home layout: fidelity, help and
 * options containers, a fidelity class image and text, and an address area with its text. inflate
 * builds the tree and passes its root to bind, which can also wrap a toolbar already present
 * inside another layout. bind looks up each id in a fixed order and throws a NullPointerException
 * naming the first id that is missing; after all eight lookups succeed it casts the root to
 * ConstraintLayout and calls the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeToolbarHomeBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat fidelityButton;

    @NonNull
    public final LinearLayoutCompat helpButton;

    @NonNull
    public final AppCompatImageView fidelityClassImage;

    @NonNull
    public final TextView fidelityClassText;

    @NonNull
    public final ConstraintLayout addressContent;

    @NonNull
    public final LinearLayoutCompat optionsMenu;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView deliveryAddressText;

    private IncludeToolbarHomeBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayoutCompat fidelityButton, @NonNull LinearLayoutCompat helpButton,
        @NonNull AppCompatImageView fidelityClassImage, @NonNull TextView fidelityClassText,
        @NonNull ConstraintLayout addressContent, @NonNull LinearLayoutCompat optionsMenu,
        @NonNull ConstraintLayout toolbarLayout, @NonNull TextView deliveryAddressText) {
        this.rootView = rootView;
        this.fidelityButton = fidelityButton;
        this.helpButton = helpButton;
        this.fidelityClassImage = fidelityClassImage;
        this.fidelityClassText = fidelityClassText;
        this.addressContent = addressContent;
        this.optionsMenu = optionsMenu;
        this.toolbarLayout = toolbarLayout;
        this.deliveryAddressText = deliveryAddressText;
    }

    @NonNull
    public View getRootView() {
        // Returns the same object as getRoot, only widened to View.
        return getRoot();
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root stays detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is forced to false so the inflater returns the toolbar root, not parent;
        // attaching is done below, and attachToParent true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.include_toolbar_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeToolbarHomeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and throw.
        int id;
        // Each step sets id before searching, so after a break id names the failing view, and only
        // the first missing one in this order is reported.
        missingId: {
            id = R.id.btFidelity;
            LinearLayoutCompat fidelityButton = ViewBindings.findChildViewById(rootView, id);
            if (fidelityButton == null) {
                break missingId;
            }

            id = R.id.btnHelp;
            LinearLayoutCompat helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = R.id.classificacaoFidelidade;
            AppCompatImageView fidelityClassImage = ViewBindings.findChildViewById(rootView, id);
            if (fidelityClassImage == null) {
                break missingId;
            }

            id = R.id.classificacaoFidelidadeText;
            TextView fidelityClassText = ViewBindings.findChildViewById(rootView, id);
            if (fidelityClassText == null) {
                break missingId;
            }

            id = R.id.contentEndereco;
            ConstraintLayout addressContent = ViewBindings.findChildViewById(rootView, id);
            if (addressContent == null) {
                break missingId;
            }

            id = R.id.menuOpcoes;
            LinearLayoutCompat optionsMenu = ViewBindings.findChildViewById(rootView, id);
            if (optionsMenu == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tvEnderecoEntrega;
            TextView deliveryAddressText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressText == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds; a root that is not a
            // ConstraintLayout raises ClassCastException instead of the missing-view error.
            return new IncludeToolbarHomeBinding((ConstraintLayout) rootView, fidelityButton, helpButton,
                fidelityClassImage, fidelityClassText, addressContent, optionsMenu, toolbarLayout,
                deliveryAddressText);
        }
        // The package:type/entry resource name is appended to the fixed message, e.g. a missing
        // btnHelp ends in :id/btnHelp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
