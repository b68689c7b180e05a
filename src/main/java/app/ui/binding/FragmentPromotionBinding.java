/*
 * Binds the fragment_promotion layout: a ConstraintLayout root with an included toolbar, a
 * RecyclerView of promotions and a TextView for an empty-list warning. bind looks up the three ids
 * in order, builds a nested ToolbarLayoutBinding for the toolbar, and throws on the first missing
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentPromotionBinding {
    private final ConstraintLayout root;

    public final ToolbarLayoutBinding identificationToolbar;

    public final RecyclerView promotionsList;

    /**
     * Only exposed here; this class does not switch visibility between the warning and
     * promotionsList.
     */
    public final TextView emptyListWarning;

    private FragmentPromotionBinding(
            ConstraintLayout root,
            ToolbarLayoutBinding identificationToolbar,
            RecyclerView promotionsList,
            TextView emptyListWarning
    ) {
        this.root = root;
        this.identificationToolbar = identificationToolbar;
        this.promotionsList = promotionsList;
        this.emptyListWarning = emptyListWarning;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public static FragmentPromotionBinding inflate(
            LayoutInflater layoutInflater
    ) {
        // No parent and no attach, so the caller places the returned tree.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPromotionBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent
    ) {
        View root = layoutInflater.inflate(R.layout.fragment_promotion, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPromotionBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId:
        {
            id = R.id.identification_toolbar;
            View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (identificationToolbar == null) {
                break missingId;
            }
            // The nested bind runs before the list and warning are checked, so its own failures
            // surface first.
            ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

            id = R.id.rv_all_promotions;
            RecyclerView promotionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (promotionsList == null) {
                break missingId;
            }

            id = R.id.tv_empty_list_warn;
            TextView emptyListWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyListWarning == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
            return new FragmentPromotionBinding((ConstraintLayout) rootView,
                    binding_identificationToolbar, promotionsList, emptyListWarning);
        }
        // Example: if only tv_empty_list_warn is missing, the toolbar and list checks pass and the
        // message names tv_empty_list_warn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
