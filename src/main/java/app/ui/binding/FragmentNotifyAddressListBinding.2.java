package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;

/**
 * Holds the views of fragment_fogasnotifiyadresslist_list. The toolbar is held as a nested
 * ToolbarLayoutBinding.
 */
public final class FragmentNotifyAddressListBinding {
    private final ConstraintLayout root;

    public final ToolbarLayoutBinding identificationToolbar;

    public final RecyclerView notifyAddressList;

    public final TextView initText;

    public final View separatorView;

    private FragmentNotifyAddressListBinding(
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

    public static FragmentNotifyAddressListBinding inflate(
            LayoutInflater layoutInflater
    ) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentNotifyAddressListBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent
    ) {
        // The inflater never attaches. With attachToParent true, a null parent fails at addView.
        View root = layoutInflater.inflate(R.layout.fragment_fogasnotifiyadresslist_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNotifyAddressListBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId:
        {
            id = R.id.identification_toolbar;
            // Fetched as a plain View with no cast. The nested binding decides what type it needs.
            View identificationToolbar = x0.a_2.a(rootView, id);
            if (identificationToolbar == null) {
                break missingId;
            }
            // Anything thrown by ToolbarLayoutBinding.bind leaves this method directly, without
            // the missing-id message.
            ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

            id = R.id.rvNotifyAddress;
            RecyclerView notifyAddressList = (RecyclerView) x0.a_2.a(rootView, id);
            if (notifyAddressList == null) {
                break missingId;
            }

            id = R.id.textInit;
            TextView initText = (TextView) x0.a_2.a(rootView, id);
            if (initText == null) {
                break missingId;
            }

            id = R.id.view29;
            // separatorView comes from view29 and is not cast, so a view of any type satisfies
            // this check.
            View separatorView = x0.a_2.a(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new FragmentNotifyAddressListBinding((ConstraintLayout) rootView,
                    binding_identificationToolbar, notifyAddressList, initText, separatorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
