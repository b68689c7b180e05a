/*
 * Gives typed access to the fragment_delivery_address layout, whose parts are mostly included
 * layouts. bind finds each include's root view by id and passes it to that layout's own binding,
 * which checks the include's inner views; the result is one binding that holds nested bindings,
 * plus the scroll view and the root. A lookup failure here throws naming the include's id, but a
 * failure inside an include is raised by the nested bind and names an id from that included
 * layout. The root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding para o layout XML R.layout.fragment_delivery_address.
 */
public final class FragmentDeliveryAddressBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the layout included as identification_toolbar; its views are reached
     * through this object, not through fields here.
     */
    @NonNull
    public final ToolbarLayoutBinding identificationToolbar;

    @NonNull
    public final SearchPostalCodeBinding includePostalCode;

    @NonNull
    public final IncludeSearchTypeBinding includeSearchType;

    @NonNull
    public final IncludeStreetBinding includeStreet;

    /**
     * Same object as rootView: bind sets it by casting the root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Called only from bind, after every lookup and nested bind has succeeded.
     */
    private FragmentDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarLayoutBinding identificationToolbar,
            @NonNull SearchPostalCodeBinding includePostalCode,
            @NonNull IncludeSearchTypeBinding includeSearchType,
            @NonNull IncludeStreetBinding includeStreet, @NonNull ConstraintLayout container,
            @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.identificationToolbar = identificationToolbar;
        this.includePostalCode = includePostalCode;
        this.includeSearchType = includeSearchType;
        this.includeStreet = includeStreet;
        this.container = container;
        this.scrollView = scrollView;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root and not the parent;
        // attaching, if asked, is done by addView below.
        View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            // The view found under an include's id is the included layout's root; any mismatch
            // inside it surfaces from the nested bind, not from this block.
            id = R.id.identification_toolbar;
            View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (identificationToolbar == null) {
                break missingId;
            }
            // A nested bind that throws ends this method too, with no binding built for the
            // includes found so far.
            ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

            id = R.id.include_postal_code;
            View includePostalCode = ViewBindings.findChildViewById(rootView, id);
            if (includePostalCode == null) {
                break missingId;
            }
            SearchPostalCodeBinding binding_includePostalCode = SearchPostalCodeBinding.bind(includePostalCode);

            // The id include_search_type_layout backs the includeSearchType field; a missing
            // include reports that id.
            id = R.id.include_search_type_layout;
            View includeSearchType = ViewBindings.findChildViewById(rootView, id);
            if (includeSearchType == null) {
                break missingId;
            }
            IncludeSearchTypeBinding binding_includeSearchType = IncludeSearchTypeBinding.bind(includeSearchType);

            id = R.id.include_street;
            View includeStreet = ViewBindings.findChildViewById(rootView, id);
            if (includeStreet == null) {
                break missingId;
            }
            IncludeStreetBinding binding_includeStreet = IncludeStreetBinding.bind(includeStreet);

            // The cast sits between lookups, so a root that is not a ConstraintLayout throws here,
            // before scrollView2 is looked up.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // findChildViewById returns the type the caller assigns, so a view of another class
            // under this id throws ClassCastException on assignment.
            id = R.id.scrollView2;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once already cast as container.
            return new FragmentDeliveryAddressBinding((ConstraintLayout) rootView,
                    binding_identificationToolbar, binding_includePostalCode,
                    binding_includeSearchType, binding_includeStreet, container, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
