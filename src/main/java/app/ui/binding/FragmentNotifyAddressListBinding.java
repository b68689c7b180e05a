/*
 * Gives typed access to the eight required views of the fragment_fogasnotifiyadresslist layout
 * through final public fields. inflate creates the view tree and hands the root to bind. bind
 * looks up each id in a fixed order and builds the instance only when all are found; otherwise it
 * throws a NullPointerException carrying the first missing id's resource name. The root is cast to
 * ConstraintLayout only after every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

/**
 * Unqualified R in this file is com.facebook.R. The layout and every other id are written with the
 * full br.com.evdelin.service.R prefix.
 */
public final class FragmentNotifyAddressListBinding {
    /**
     * The inflated root, cast in bind; returned by getRootLayout and, widened, by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Found under the SDK content id, so the layout's CheckBox must carry that exact id for bind
     * to succeed.
     */
    public final CheckBox contentCheckBox;

    public final TextView fieldsAppliedText;

    /**
     * A nested ConstraintLayout found by its own id, distinct from the root.
     */
    public final ConstraintLayout firstConstraint;

    public final TextView itemNumberText;

    public final TextView activeText;

    public final TextView cityStateText;

    public final TextView streetText;

    public final View divider;

    private FragmentNotifyAddressListBinding(ConstraintLayout rootView,
            CheckBox contentCheckBox, TextView fieldsAppliedText,
            ConstraintLayout firstConstraint, TextView itemNumberText, TextView activeText,
            TextView cityStateText, TextView streetText, View divider) {
        this.rootView = rootView;
        this.contentCheckBox = contentCheckBox;
        this.fieldsAppliedText = fieldsAppliedText;
        this.firstConstraint = firstConstraint;
        this.itemNumberText = itemNumberText;
        this.activeText = activeText;
        this.cityStateText = cityStateText;
        this.streetText = streetText;
        this.divider = divider;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentNotifyAddressListBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is created without parent layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentNotifyAddressListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params. Attaching happens below, so true with
        // a null parent throws NullPointerException.
        View root = inflater.inflate(br.com.evdelin.service.R.layout.fragment_fogasnotifiyadresslist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNotifyAddressListBinding bind(View rootView) {
        // The checkbox id comes from the Facebook SDK's resources
        int id = R.id.content;
        // A view with this id but of a class other than CheckBox fails the assignment with
        // ClassCastException instead of returning null.
        CheckBox contentCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (contentCheckBox != null) {
            // From here on id is reassigned before each lookup. After a null result it still holds
            // the id that was not found.
            id = br.com.evdelin.service.R.id.fieldsApplied;
            TextView fieldsAppliedText = ViewBindings.findChildViewById(rootView, id);
            if (fieldsAppliedText != null) {
                id = br.com.evdelin.service.R.id.firstConstraint;
                ConstraintLayout firstConstraint = ViewBindings.findChildViewById(rootView, id);
                if (firstConstraint != null) {
                    id = br.com.evdelin.service.R.id.item_number;
                    TextView itemNumberText = ViewBindings.findChildViewById(rootView, id);
                    if (itemNumberText != null) {
                        id = br.com.evdelin.service.R.id.textActive;
                        TextView activeText = ViewBindings.findChildViewById(rootView, id);
                        if (activeText != null) {
                            id = br.com.evdelin.service.R.id.textCityState;
                            TextView cityStateText = ViewBindings.findChildViewById(rootView, id);
                            if (cityStateText != null) {
                                id = br.com.evdelin.service.R.id.textStreet;
                                TextView streetText = ViewBindings.findChildViewById(rootView, id);
                                if (streetText != null) {
                                    id = br.com.evdelin.service.R.id.view29;
                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                        // The root cast happens only after all eight lookups
                                        // succeed, so a missing view is reported before a wrong
                                        // root type.
                                        return new FragmentNotifyAddressListBinding((ConstraintLayout) rootView, contentCheckBox, fieldsAppliedText, firstConstraint, itemNumberText, activeText, cityStateText, streetText, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves whichever package defined the id. If the first lookup fails,
        // the name comes from the SDK's resources, not the app's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
