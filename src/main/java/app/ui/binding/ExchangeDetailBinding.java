/*
 * Wraps the views of the fragment_exchange_detail layout so callers reach them through typed
 * fields instead of repeated lookups. The static inflate overloads create the view tree and hand
 * its root to bind, which looks up each required child by ID and either returns a fully populated
 * instance or throws. The nested toolbar gets its own ToolbarLayoutBinding in the same pass. Every
 * field is final and set once in the private constructor, so an instance stays tied to the one
 * inflated tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class ExchangeDetailBinding {
    /**
     * Returned by getRoot and getRootLayout. bind passes the same cast root view here and to the
     * public root field, so both refer to one object.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout btnConfirm;
    public final ConstraintLayout root;
    /**
     * Sub-binding built from the child view found under identification_toolbar, rather than the
     * raw view itself.
     */
    public final ToolbarLayoutBinding identificationToolbar;
    public final ImageView ivItem;
    public final ConstraintLayout layoutExpired;
    /**
     * Filled from the child found under the progress_bar ID, which bind takes from com.facebook.R
     * rather than the app's R class.
     */
    public final ConstraintLayout progressBarContainer;
    public final ProgressBar progressBarQuestions;
    public final TextView tvAlert;
    public final TextView tvDesc;
    public final TextView tvPoints;
    public final TextView tvTitle;

    private ExchangeDetailBinding(ConstraintLayout rootView, ConstraintLayout btnConfirm,
            ConstraintLayout root, ToolbarLayoutBinding identificationToolbar,
            ImageView ivItem, ConstraintLayout layoutExpired,
            ConstraintLayout progressBarContainer, ProgressBar progressBarQuestions,
            TextView tvAlert, TextView tvDesc, TextView tvPoints, TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.root = root;
        this.identificationToolbar = identificationToolbar;
        this.ivItem = ivItem;
        this.layoutExpired = layoutExpired;
        this.progressBarContainer = progressBarContainer;
        this.progressBarQuestions = progressBarQuestions;
        this.tvAlert = tvAlert;
        this.tvDesc = tvDesc;
        this.tvPoints = tvPoints;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object as getRootLayout, typed as a plain View for callers that need only
     * View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is not attached
     * to anything.
     */
    public static ExchangeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, the inflater returns the layout's own root rather than parent,
     * which is what bind must receive. Attaching is then done by hand, and parent must be non-null
     * when attachToParent is true.
     */
    public static ExchangeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exchange_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Each lookup sits inside the previous one's null check, so the first missing view stops the
     * search and leaves its ID in id. For example, if ivItem is absent, id was last set to
     * R.id.iv_item and the exception names that resource. The cast of rootView throws
     * ClassCastException if the layout root is not a ConstraintLayout.
     */
    public static ExchangeDetailBinding bind(View rootView) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id;
        ConstraintLayout btnConfirm = ViewBindings.findChildViewById(rootView, id = R.id.btn_confirm);
        if (btnConfirm != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            View identificationToolbar = ViewBindings.findChildViewById(rootView, id = R.id.identification_toolbar);
            if (identificationToolbar != null) {
                // The toolbar is bound here, so anything ToolbarLayoutBinding.bind throws surfaces
                // before the remaining lookups run.
                ToolbarLayoutBinding toolbarLayoutBinding = ToolbarLayoutBinding.bind(identificationToolbar);
                ImageView ivItem = ViewBindings.findChildViewById(rootView, id = R.id.iv_item);
                if (ivItem != null) {
                    ConstraintLayout layoutExpired = ViewBindings.findChildViewById(rootView, id = R.id.layout_expired);
                    if (layoutExpired != null) {
                        ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id = com.facebook.R.id.progress_bar);
                        if (progressBar != null) {
                            ProgressBar progressBarQuestions = ViewBindings.findChildViewById(rootView, id = R.id.progress_bar_questions);
                            if (progressBarQuestions != null) {
                                TextView tvAlert = ViewBindings.findChildViewById(rootView, id = R.id.tv_alert);
                                if (tvAlert != null) {
                                    TextView tvDesc = ViewBindings.findChildViewById(rootView, id = R.id.tv_desc);
                                    if (tvDesc != null) {
                                        TextView tvPoints = ViewBindings.findChildViewById(rootView, id = R.id.tv_points);
                                        if (tvPoints != null) {
                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_tittle);
                                            if (tvTitle != null) {
                                                // Reached only when all nine lookups succeed.
                                                // rootView is cast again and stored alongside root,
                                                // the same object.
                                                return new ExchangeDetailBinding((ConstraintLayout) rootView, btnConfirm, root, toolbarLayoutBinding,
                                        ivItem, layoutExpired, progressBar, progressBarQuestions,
                                        tvAlert, tvDesc, tvPoints, tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after some lookup returned null. getResourceName turns the ID left in id
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
