/*
 * Wraps the item_help_assistencia_tecnica layout in typed references to its info button, phone
 * button container and service name text. Both inflate overloads build the tree and hand it to
 * bind. bind can also be called on a tree inflated elsewhere. It resolves each required child once
 * and throws a NullPointerException naming the first one absent, so a returned instance holds no
 * null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.item_help_assistencia_tecnica.
 */
public final class AssistenciaTecnicaItemBinding {
    private final ConstraintLayout rootView;
    public final Button infoButton;
    public final LinearLayout phoneButton;
    public final TextView serviceNameText;

    private AssistenciaTecnicaItemBinding(
            ConstraintLayout rootView,
            Button infoButton,
            LinearLayout phoneButton,
            TextView serviceNameText) {
        this.rootView = rootView;
        this.infoButton = infoButton;
        this.phoneButton = phoneButton;
        this.serviceNameText = serviceNameText;
    }

    public View getRoot() {
        return this.getRoot2();
    }

    public ConstraintLayout getRoot2() {
        return rootView;
    }

    public static AssistenciaTecnicaItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout parameters, with attaching left false.
     * addView then attaches the root, so attachToParent true needs a non-null parent.
     */
    public static AssistenciaTecnicaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_help_assistencia_tecnica, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static AssistenciaTecnicaItemBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the missing view for the
        // message below. Lookups run in field order and stop at the first absent view.
        missingId:
        {
            id = R.id.btnInfo;
            Button infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) { break missingId; }

            id = R.id.btnTelefone;
            LinearLayout phoneButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneButton == null) { break missingId; }

            id = R.id.tvNomeAssistenciaTecnica;
            TextView serviceNameText = ViewBindings.findChildViewById(rootView, id);
            if (serviceNameText == null) { break missingId; }

            return new AssistenciaTecnicaItemBinding(
                    (ConstraintLayout) rootView,
                    infoButton,
                    phoneButton,
                    serviceNameText);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
