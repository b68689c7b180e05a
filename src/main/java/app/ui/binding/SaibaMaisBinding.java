/*
 * Binds the activity_saiba_mais layout: a nested toolbar binding and three text views under a
 * ConstraintLayout root. The inflate overloads inflate the tree and call bind. bind finds the
 * toolbar view, passes it to ToolbarLayoutBinding.bind, then finds the three texts, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.activity_saiba_mais.
 */
public final class SaibaMaisBinding {
    private final ConstraintLayout rootView;
    public final ToolbarLayoutBinding toolbar;
    public final TextView savingsText1;
    public final TextView savingsText2;
    public final TextView savingsText3;

    private SaibaMaisBinding(
            ConstraintLayout rootView,
            ToolbarLayoutBinding toolbar,
            TextView savingsText1,
            TextView savingsText2,
            TextView savingsText3) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.savingsText1 = savingsText1;
        this.savingsText2 = savingsText2;
        this.savingsText3 = savingsText3;
    }

    public View getRoot() {
        return this.getRoot2();
    }

    public ConstraintLayout getRoot2() {
        return rootView;
    }

    public static SaibaMaisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is left to addView, so attachToParent true with a null parent throws.
     */
    public static SaibaMaisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_saiba_mais, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static SaibaMaisBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it still holds the missing
        // child's id for the message below.
        missingId:
        {
            id = R.id.toolbar_saiba_mais;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            // The toolbar is checked before nested binding so its absence reports
            // toolbar_saiba_mais. Errors from ToolbarLayoutBinding.bind propagate unchanged.
            if (toolbarView == null) { break missingId; }
            ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(toolbarView);

            id = R.id.txv_saiba_mais_texto_1;
            TextView savingsText1 = ViewBindings.findChildViewById(rootView, id);
            if (savingsText1 == null) { break missingId; }

            id = R.id.txv_saiba_mais_texto_2;
            TextView savingsText2 = ViewBindings.findChildViewById(rootView, id);
            if (savingsText2 == null) { break missingId; }

            id = R.id.txv_saiba_mais_texto_3;
            TextView savingsText3 = ViewBindings.findChildViewById(rootView, id);
            if (savingsText3 == null) { break missingId; }

            // The root is cast only after all four lookups succeed, and a root of another type
            // then fails with ClassCastException.
            return new SaibaMaisBinding(
                    (ConstraintLayout) rootView,
                    toolbar,
                    savingsText1,
                    savingsText2,
                    savingsText3);
        }
        // Only a break reaches here, and getResourceName gives the name used in the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
