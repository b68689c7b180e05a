/*
 * Binds the layout_search_postal_code layout, whose root must be a ConstraintLayout, to typed
 * fields: three EditTexts, a ProgressBar, an inner ConstraintLayout and five TextViews, one of
 * them named btnSearchPostalCode. bind looks up each view by id below the root and stops at the
 * first missing one with a NullPointerException naming that resource. It casts the root once and
 * passes it as both rootLayout and containerLayout. The inflate overloads build the tree,
 * optionally attach it, then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * View binding for {@code res/layout/layout_search_postal_code.xml}.
 */
public final class SearchPostalCodeBinding {

    /**
     * The same object as containerLayout, because bind passes the one cast root into both
     * constructor slots.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed as TextView despite the btn prefix, so any TextView subclass with this id binds,
     * including Button.
     */
    @NonNull
    public final TextView btnSearchPostalCode;

    @NonNull
    public final ConstraintLayout constraintLayout12;

    /**
     * The three postal code fields are declared End, Number, Start. The constructor and the
     * argument list in bind keep that positional order, so a reorder here must be repeated in
     * both.
     */
    @NonNull
    public final EditText etPostalCodeEnd;

    @NonNull
    public final EditText etPostalCodeNumber;

    @NonNull
    public final EditText etPostalCodeStart;

    @NonNull
    public final ProgressBar progressBarPostalCode;

    /**
     * The fully qualified type is the same ConstraintLayout class as the import. This field is set
     * from the root cast, not from an id lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvMapsBodyCep;

    private SearchPostalCodeBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull TextView btnSearchPostalCode,
                                    @NonNull ConstraintLayout constraintLayout12,
                                    @NonNull EditText etPostalCodeEnd,
                                    @NonNull EditText etPostalCodeNumber,
                                    @NonNull EditText etPostalCodeStart,
                                    @NonNull ProgressBar progressBarPostalCode,
                                    @NonNull androidx.constraintlayout.widget.ConstraintLayout containerLayout,
                                    @NonNull TextView textView10,
                                    @NonNull TextView textView35,
                                    @NonNull TextView textView6,
                                    @NonNull TextView tvMapsBodyCep) {
        this.rootLayout = rootLayout;
        this.btnSearchPostalCode = btnSearchPostalCode;
        this.constraintLayout12 = constraintLayout12;
        this.etPostalCodeEnd = etPostalCodeEnd;
        this.etPostalCodeNumber = etPostalCodeNumber;
        this.etPostalCodeStart = etPostalCodeStart;
        this.progressBarPostalCode = progressBarPostalCode;
        this.containerLayout = containerLayout;
        this.textView10 = textView10;
        this.textView35 = textView35;
        this.textView6 = textView6;
        this.tvMapsBodyCep = tvMapsBodyCep;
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
    public static SearchPostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchPostalCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates layout_search_postal_code, while the class name leaves out the layout_ prefix.
        // With attachToRoot false, parent only gives layout params, and the addView below does the
        // attach.
        View root = inflater.inflate(R.layout.layout_search_postal_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchPostalCodeBinding bind(@NonNull View rootView) {
        // One id variable is reused so that each failure branch hands missingId the id that was
        // just searched.
        int id;
        id = R.id.btn_search_postal_code;
        // A null result means no view below the root has this id. A view of another class fails at
        // this assignment with ClassCastException.
        TextView btnSearchPostalCode = ViewBindings.findChildViewById(rootView, id);
        if (btnSearchPostalCode == null) {
            throw missingId(rootView, id);
        }

        id = R.id.constraintLayout12;
        ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout12 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_postal_code_end;
        EditText etPostalCodeEnd = ViewBindings.findChildViewById(rootView, id);
        if (etPostalCodeEnd == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_postal_code_number;
        EditText etPostalCodeNumber = ViewBindings.findChildViewById(rootView, id);
        if (etPostalCodeNumber == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_postal_code_start;
        EditText etPostalCodeStart = ViewBindings.findChildViewById(rootView, id);
        if (etPostalCodeStart == null) {
            throw missingId(rootView, id);
        }

        id = R.id.progress_bar_postal_code;
        ProgressBar progressBarPostalCode = ViewBindings.findChildViewById(rootView, id);
        if (progressBarPostalCode == null) {
            throw missingId(rootView, id);
        }

        // The root is cast to ConstraintLayout only after the first six lookups succeed. A root of
        // another type throws ClassCastException here, before the remaining TextView lookups run.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;

        id = R.id.textView10;
        TextView textView10 = ViewBindings.findChildViewById(rootView, id);
        if (textView10 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.textView35;
        TextView textView35 = ViewBindings.findChildViewById(rootView, id);
        if (textView35 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.textView6;
        TextView textView6 = ViewBindings.findChildViewById(rootView, id);
        if (textView6 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_maps_body_cep;
        TextView tvMapsBodyCep = ViewBindings.findChildViewById(rootView, id);
        if (tvMapsBodyCep == null) {
            throw missingId(rootView, id);
        }

        // containerLayout is passed as both the first and the eighth argument, so getRoot,
        // getRootLayout and containerLayout all return one object.
        return new SearchPostalCodeBinding(containerLayout,
                btnSearchPostalCode, constraintLayout12, etPostalCodeEnd, etPostalCodeNumber,
                etPostalCodeStart, progressBarPostalCode, containerLayout,
                textView10, textView35, textView6, tvMapsBodyCep);
    }

    /**
     * Returns, rather than throws, the exception, and each lookup throws it. getResourceName
     * supplies the qualified resource name for the message, and throws Resources.NotFoundException
     * if the id is not a known resource.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
