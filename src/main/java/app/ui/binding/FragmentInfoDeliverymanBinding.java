/*
 * Builds a typed handle over the view tree of R.layout.fragment_info_entregador. inflate creates
 * the tree and passes its root to bind. bind looks up every required child by id, stops at the
 * first one it cannot find, and otherwise hands all of them to the private constructor. The
 * constructor stores them in final fields. Callers either inflate a fresh tree or bind an existing
 * one, then reach the children through the public fields. Each instance is fixed once built and
 * shares no state with other instances.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * So every child field a caller reads has already passed bind's null check.
 */
public final class FragmentInfoDeliverymanBinding {
    /**
     * Root of the tree, exposed through getRoot. bind casts the given view to ConstraintLayout, so
     * the layout's top-level element must be that class.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Takes views that bind has already resolved and checked, and does no lookups itself. A new
     * field therefore needs a matching lookup in bind, a parameter here and an assignment. The
     * parameter order must match the argument order of the call at the end of bind.
     */
    private FragmentInfoDeliverymanBinding(ConstraintLayout rootLayout, Button callDeliverman, ConstraintLayout layout23, ConstraintLayout layout25, ConstraintLayout layout26, ConstraintLayout layout27, ToolbarLayoutBinding identificationToolbar, ImageView imageView2, ImageView imageView98, ImageView deliverPhoto, ConstraintLayout loading, TextView textView107, TextView delivermanName, TextView evaluationPercent, TextView timeEvdelinLog, TextView vehicleId, TextView vehicleIdLabel, TextView vehicleType, TextView vehicleTypeLabel) {
        this.rootLayout = rootLayout;
        this.callDeliverman = callDeliverman;
        this.layout23 = layout23;
        this.layout25 = layout25;
        this.layout26 = layout26;
        this.layout27 = layout27;
        this.identificationToolbar = identificationToolbar;
        this.imageView2 = imageView2;
        this.imageView98 = imageView98;
        this.deliverPhoto = deliverPhoto;
        this.loading = loading;
        this.textView107 = textView107;
        this.delivermanName = delivermanName;
        this.evaluationPercent = evaluationPercent;
        this.timeEvdelinLog = timeEvdelinLog;
        this.vehicleId = vehicleId;
        this.vehicleIdLabel = vehicleIdLabel;
        this.vehicleType = vehicleType;
        this.vehicleTypeLabel = vehicleTypeLabel;
    }

    /**
     * Returns the same object as getRoot, widened to View for callers that only need a generic
     * view.
     */
    public View getRootView() {
        return getRoot();
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and no attach, so the root gets no layout parameters from a parent and
     * is left detached.
     */
    public static FragmentInfoDeliverymanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoDeliverymanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When a parent is given, it only supplies layout
        // parameters for the root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_info_entregador, parent, false);
        // With attachToParent true, the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child with ViewBindings.findChildViewById in a fixed order and casts it to the
     * declared widget type. A view that has the id but is of a different class fails its cast with
     * ClassCastException instead of failing the null check.
     */
    public static FragmentInfoDeliverymanBinding bind(View rootView) {
        int id;
        // id is assigned just before each lookup. When a null check breaks out of this labeled
        // block, id still names the view that was not found, and the code after the block reports
        // it.
        missingId: {
            id = R.id.btCallDeliverman;
            Button callDeliverman = (Button) ViewBindings.findChildViewById(rootView, id);
            if (callDeliverman == null) {
                break missingId;
            }

            id = R.id.constraintLayout23;
            ConstraintLayout layout23 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout23 == null) {
                break missingId;
            }

            id = R.id.constraintLayout25;
            ConstraintLayout layout25 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout25 == null) {
                break missingId;
            }

            id = R.id.constraintLayout26;
            ConstraintLayout layout26 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout26 == null) {
                break missingId;
            }

            id = R.id.constraintLayout27;
            ConstraintLayout layout27 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout27 == null) {
                break missingId;
            }

            id = R.id.identification_toolbar;
            View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (identificationToolbar == null) {
                break missingId;
            }
            // The toolbar is an included layout, so its root is found as a plain View and wrapped
            // by ToolbarLayoutBinding.bind. The field therefore holds a nested binding instead of
            // a single widget.
            ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView98;
            ImageView imageView98 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView98 == null) {
                break missingId;
            }

            id = R.id.ivDeliverPhoto;
            ImageView deliverPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deliverPhoto == null) {
                break missingId;
            }

            id = R.id.loading;
            ConstraintLayout loading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.textView107;
            TextView textView107 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView107 == null) {
                break missingId;
            }

            id = R.id.tvDelivermanName;
            TextView delivermanName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (delivermanName == null) {
                break missingId;
            }

            id = R.id.tvEvaluationPercent;
            TextView evaluationPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (evaluationPercent == null) {
                break missingId;
            }

            id = R.id.tvTimeEvdelinLog;
            TextView timeEvdelinLog = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeEvdelinLog == null) {
                break missingId;
            }

            id = R.id.tvVehicleID;
            TextView vehicleId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vehicleId == null) {
                break missingId;
            }

            id = R.id.tvVehicleIDlabel;
            TextView vehicleIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vehicleIdLabel == null) {
                break missingId;
            }

            id = R.id.tvVehicleType;
            TextView vehicleType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vehicleType == null) {
                break missingId;
            }

            id = R.id.tvVehicleTypeLabel;
            TextView vehicleTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vehicleTypeLabel == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The cast of rootView to
            // ConstraintLayout comes last, so a root of another type throws ClassCastException
            // only after every child was found.
            return new FragmentInfoDeliverymanBinding((ConstraintLayout) rootView, callDeliverman,
                    layout23, layout25, layout26, layout27, binding_identificationToolbar, imageView2, imageView98,
                    deliverPhoto, loading, textView107, delivermanName, evaluationPercent,
                    timeEvdelinLog, vehicleId, vehicleIdLabel, vehicleType, vehicleTypeLabel);
        }
        // Example: suppose every view through tvVehicleIDlabel is present but tvVehicleType is
        // absent. Then id holds R.id.tvVehicleType and the message ends with that id's full
        // resource name. tvVehicleTypeLabel is never checked in that call, so only the first
        // missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final Button callDeliverman;

    public final ConstraintLayout layout23;

    public final ConstraintLayout layout25;

    public final ConstraintLayout layout26;

    public final ConstraintLayout layout27;

    /**
     * Nested binding for the included toolbar; the toolbar's own child views are reached through
     * this object rather than through fields of this class.
     */
    public final ToolbarLayoutBinding identificationToolbar;

    public final ImageView imageView2;

    public final ImageView imageView98;

    public final ImageView deliverPhoto;

    /**
     * Found under the id loading but typed as a ConstraintLayout, so it is a container rather than
     * a progress widget.
     */
    public final ConstraintLayout loading;

    public final TextView textView107;

    public final TextView delivermanName;

    public final TextView evaluationPercent;

    public final TextView timeEvdelinLog;

    public final TextView vehicleId;

    public final TextView vehicleIdLabel;

    public final TextView vehicleType;

    /**
     * Like every public field in this class, it is final and set only in the constructor. Binding
     * a different view tree needs a new instance.
     */
    public final TextView vehicleTypeLabel;
}
