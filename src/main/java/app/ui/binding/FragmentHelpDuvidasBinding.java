/*
 * Holds typed references to the views of the fragment_help_duvidas layout, so callers reach each
 * child without their own id lookups. An inflate method builds the view tree and passes its root
 * to bind, or a tree inflated elsewhere can be passed to bind directly. bind looks up every
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Only after every lookup succeeds does it cast the root to ConstraintLayout and call
 * the private constructor, so each looked-up field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHelpDuvidasBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button sendDoubtButton;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ToolbarLayoutBinding identificationToolbar;

    @NonNull
    public final TextView doubtLabel;

    @NonNull
    public final TextView resultLabel;

    @NonNull
    public final ConstraintLayout doubtsWithButtonLayout;

    @NonNull
    public final ConstraintLayout assistanceListLayout;

    @NonNull
    public final RecyclerView doubtsRecycler;

    @NonNull
    public final ScrollView scrollView;

    private FragmentHelpDuvidasBinding(@NonNull ConstraintLayout rootView, @NonNull Button sendDoubtButton,
            @NonNull ConstraintLayout constraintLayout, @NonNull EditText searchEdit,
            @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull TextView doubtLabel,
            @NonNull TextView resultLabel, @NonNull ConstraintLayout doubtsWithButtonLayout,
            @NonNull ConstraintLayout assistanceListLayout, @NonNull RecyclerView doubtsRecycler,
            @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.sendDoubtButton = sendDoubtButton;
        this.constraintLayout = constraintLayout;
        this.searchEdit = searchEdit;
        this.identificationToolbar = identificationToolbar;
        this.doubtLabel = doubtLabel;
        this.resultLabel = resultLabel;
        this.doubtsWithButtonLayout = doubtsWithButtonLayout;
        this.assistanceListLayout = assistanceListLayout;
        this.doubtsRecycler = doubtsRecycler;
        this.scrollView = scrollView;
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
    public static FragmentHelpDuvidasBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpDuvidasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot forced to false lets the inflater build layout params
        // from parent while still returning the layout root, not parent; attaching is done by hand
        // below. If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_help_duvidas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpDuvidasBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and throw.
        int id;
        // Each step assigns id before searching, so after a break id still holds the id that
        // failed; because lookups run in the written order, when several views are missing only
        // the first in this order is reported.
        missingId: {
            id = R.id.btnEnviarDuvida;
            Button sendDoubtButton = ViewBindings.findChildViewById(rootView, id);
            if (sendDoubtButton == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.edtPesquisa;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.identification_toolbar;
            View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (identificationToolbar == null) {
                break missingId;
            }
            // The toolbar is first checked as a plain View and only then wrapped, so an absent
            // include is reported under identification_toolbar.
            ToolbarLayoutBinding identificationToolbar_ = ToolbarLayoutBinding.bind(identificationToolbar);

            id = R.id.lblDuvida;
            TextView doubtLabel = ViewBindings.findChildViewById(rootView, id);
            if (doubtLabel == null) {
                break missingId;
            }

            id = R.id.lblResultado;
            TextView resultLabel = ViewBindings.findChildViewById(rootView, id);
            if (resultLabel == null) {
                break missingId;
            }

            id = R.id.ly_duvidas_com_botao;
            ConstraintLayout doubtsWithButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (doubtsWithButtonLayout == null) {
                break missingId;
            }

            id = R.id.ly_lista_assistencia_tecnica;
            ConstraintLayout assistanceListLayout = ViewBindings.findChildViewById(rootView, id);
            if (assistanceListLayout == null) {
                break missingId;
            }

            id = R.id.rcvDuvidas;
            RecyclerView doubtsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (doubtsRecycler == null) {
                break missingId;
            }

            id = com.facebook.R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a root that is not a
            // ConstraintLayout raises ClassCastException instead of the missing-view error.
            return new FragmentHelpDuvidasBinding((ConstraintLayout) rootView, sendDoubtButton, constraintLayout,
                    searchEdit, identificationToolbar_, doubtLabel, resultLabel, doubtsWithButtonLayout,
                    assistanceListLayout, doubtsRecycler, scrollView);
        }
        // getResourceName returns the full package:type/entry name; for example, if lblDuvida is
        // absent the message ends with id/lblDuvida after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
