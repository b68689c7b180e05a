/*
 * Gives typed access to the views of the fragment_bonuses_situation layout, including a nested
 * toolbar binding. inflate creates the view tree and passes its root to bind. bind looks up nine
 * required views by id in a fixed order and wraps the toolbar view with ToolbarLayoutBinding.bind.
 * It builds the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first absent id in that order. The root ConstraintLayout is
 * stored twice, as rootView and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class FragmentBonusesSituationBinding {
    /**
     * Same object as contentLayout; getRootLayout and getRoot both return it.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout chatLayout;

    public final RelativeLayout loadLayout;

    /**
     * Holds a binding object rather than a raw view, so the toolbar's own children are reached
     * through its fields.
     */
    public final ToolbarLayoutBinding identificationToolbar;

    public final ImageView chatImage;

    /**
     * Only found here; this class sets no adapter or layout manager on the list.
     */
    public final RecyclerView bonusesList;

    public final TextView chatSubtitleText;

    public final TextView chatTitleText;

    public final TextView emptyText;

    public final TextView yearText;

    private FragmentBonusesSituationBinding(ConstraintLayout rootView,
            ConstraintLayout contentLayout, ConstraintLayout chatLayout,
            RelativeLayout loadLayout, ToolbarLayoutBinding identificationToolbar,
            ImageView chatImage, RecyclerView bonusesList, TextView chatSubtitleText,
            TextView chatTitleText, TextView emptyText, TextView yearText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.chatLayout = chatLayout;
        this.loadLayout = loadLayout;
        this.identificationToolbar = identificationToolbar;
        this.chatImage = chatImage;
        this.bonusesList = bonusesList;
        this.chatSubtitleText = chatSubtitleText;
        this.chatTitleText = chatTitleText;
        this.emptyText = emptyText;
        this.yearText = yearText;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentBonusesSituationBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attach, so the root is created standalone, without layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentBonusesSituationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done separately, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_bonuses_situation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBonusesSituationBinding bind(View rootView) {
        // The cast comes before every lookup. A root of another type fails with ClassCastException
        // before any missing-view check.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // Each step reassigns id before its lookup, so after a null result id names exactly the
        // view that was not found.
        int id = R.id.content_bonuses_situation_chat;
        ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
        if (chatLayout != null) {
            id = R.id.content_bonuses_situation_load;
            RelativeLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadLayout != null) {
                id = R.id.identification_toolbar;
                // The toolbar is fetched as a plain View and then handed to
                // ToolbarLayoutBinding.bind. That call runs before the chat image and later
                // lookups.
                View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
                if (identificationToolbar != null) {
                    ToolbarLayoutBinding identificationToolbarBinding = ToolbarLayoutBinding.bind(identificationToolbar);
                    id = R.id.imv_bonuses_situation_chat;
                    // Assigning to the declared type inserts a cast, so a view with this id but of
                    // another class throws ClassCastException rather than taking the missing-view
                    // path.
                    ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
                    if (chatImage != null) {
                        id = R.id.rcv_bonuses_situation;
                        RecyclerView bonusesList = ViewBindings.findChildViewById(rootView, id);
                        if (bonusesList != null) {
                            id = R.id.txv_bonuses_situation_chat_subtitle;
                            TextView chatSubtitleText = ViewBindings.findChildViewById(rootView, id);
                            if (chatSubtitleText != null) {
                                id = R.id.txv_bonuses_situation_chat_title;
                                TextView chatTitleText = ViewBindings.findChildViewById(rootView, id);
                                if (chatTitleText != null) {
                                    id = R.id.txv_bonuses_situation_empty;
                                    TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                                    if (emptyText != null) {
                                        id = R.id.txv_bonuses_situation_year;
                                        TextView yearText = ViewBindings.findChildViewById(rootView, id);
                                        if (yearText != null) {
                                            // contentLayout is passed twice, filling both the
                                            // private root and the public contentLayout field.
                                            return new FragmentBonusesSituationBinding(contentLayout, contentLayout, chatLayout, loadLayout, identificationToolbarBinding, chatImage, bonusesList, chatSubtitleText, chatTitleText, emptyText, yearText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if txv_bonuses_situation_empty is missing, id still holds that id here, so the
        // message names it and the year text is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
