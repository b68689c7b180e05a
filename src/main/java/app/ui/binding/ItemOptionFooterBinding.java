/*
 * Holds a typed reference to the single required TextView, btn_show_more_question, in
 * R.layout.item_option_footer, plus its ConstraintLayout root. inflate builds the tree and calls
 * bind, which either wraps both views or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ItemOptionFooterBinding {
    private final ConstraintLayout rootView;
    public final TextView showMoreQuestionButton;

    private ItemOptionFooterBinding(ConstraintLayout rootView, TextView showMoreQuestionButton) {
        this.rootView = rootView;
        this.showMoreQuestionButton = showMoreQuestionButton;
    }

    public ConstraintLayout getRoot2() {
        return this.rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    /**
     * With only one lookup there is no id variable to track: the failure message always names
     * btn_show_more_question. The root is cast to ConstraintLayout only after that lookup
     * succeeds.
     */
    public static ItemOptionFooterBinding bind(View view) {
        TextView showMoreQuestionButton = (TextView) ViewBindings.findChildViewById(view, R.id.btn_show_more_question);
        if (showMoreQuestionButton != null) {
            return new ItemOptionFooterBinding((ConstraintLayout) view, showMoreQuestionButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_show_more_question)));
    }

    public static ItemOptionFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that bind receives the layout root, then adds it to parent if
     * asked. parent must be non-null in that case.
     */
    public static ItemOptionFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_option_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
