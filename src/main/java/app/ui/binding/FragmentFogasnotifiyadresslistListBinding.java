/*
 * Binds the fragment_fogasnotifiyadresslist_list layout, whose ConstraintLayout root holds an
 * included toolbar, a RecyclerView, a TextView and a plain View. bind resolves the four ids in
 * order, wraps the toolbar view in a ToolbarLayoutBinding, and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class FragmentFogasnotifiyadresslistListBinding {
    private final ConstraintLayout root;

    public final ToolbarLayoutBinding identificationToolbar;

    /**
     * Exposed bare; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView notifyAddressList;

    public final TextView initText;

    /**
     * Kept as a plain View with id view29; no subtype is required.
     */
    public final View separatorView;

    private FragmentFogasnotifiyadresslistListBinding(
            ConstraintLayout root,
            ToolbarLayoutBinding identificationToolbar,
            RecyclerView notifyAddressList,
            TextView initText,
            View separatorView
    ) {
        this.root = root;
        this.identificationToolbar = identificationToolbar;
        this.notifyAddressList = notifyAddressList;
        this.initText = initText;
        this.separatorView = separatorView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public static FragmentFogasnotifiyadresslistListBinding inflate(
            LayoutInflater layoutInflater
    ) {
        // Detached inflate: null parent, no attach.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentFogasnotifiyadresslistListBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent
    ) {
        View root = layoutInflater.inflate(R.layout.fragment_fogasnotifiyadresslist_list, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFogasnotifiyadresslistListBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId:
        {
            id = R.id.identification_toolbar;
            View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (identificationToolbar == null) {
                break missingId;
            }
            // Built only once the toolbar view is known to exist; errors from the nested bind
            // propagate out of this method.
            ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

            id = R.id.rvNotifyAddress;
            RecyclerView notifyAddressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (notifyAddressList == null) {
                break missingId;
            }

            id = R.id.textInit;
            TextView initText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (initText == null) {
                break missingId;
            }

            id = R.id.view29;
            // No cast, so a view of any type with id view29 passes this check.
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's top
            // view is another type.
            return new FragmentFogasnotifiyadresslistListBinding((ConstraintLayout) rootView,
                    binding_identificationToolbar, notifyAddressList, initText, separatorView);
        }
        // Example: with rvNotifyAddress absent, the toolbar check passes, the block is left with
        // id at R.id.rvNotifyAddress, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
