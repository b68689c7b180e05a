/*
 * Holds typed references to the views of the fragment_request_call layout: clickable texts and a
 * clickable container, code, DDD and phone inputs, two progress bars, an open-chat area, info
 * texts, separators and a nested toolbar binding. inflate builds the tree and hands its root to
 * bind, which can also wrap a tree inflated elsewhere. bind looks up each id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find; only when every lookup
 * succeeds does it call the private constructor. The root must be a ConstraintLayout and ends up
 * stored twice, once as the private root and once as rootContent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRequestCallBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView changeNumberButton;

    @NonNull
    public final TextView confirmRequestButton;

    @NonNull
    public final RelativeLayout openChatButton;

    @NonNull
    public final TextView resendCodeButton;

    /**
     * Bound to content_open_chat, a container separate from openChatButton.
     */
    @NonNull
    public final ConstraintLayout openChatContent;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final EditText dddInput;

    @NonNull
    public final EditText phoneNumberInput;

    @NonNull
    public final ToolbarLayoutBinding identificationToolbar;

    @NonNull
    public final ProgressBar authenticateProgressBar;

    @NonNull
    public final ProgressBar resendCodeProgressBar;

    @NonNull
    public final ConstraintLayout rootContent;

    @NonNull
    public final TextView firstInfoText;

    @NonNull
    public final TextView secondInfoText;

    @NonNull
    public final TextView thirdInfoText;

    @NonNull
    public final TextView requestTitle;

    @NonNull
    public final TextView openChatPretext;

    @NonNull
    public final TextView openChatText;

    @NonNull
    public final View firstSeparator;

    @NonNull
    public final View viewBelowChat;

    private FragmentRequestCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView changeNumberButton,
        @NonNull TextView confirmRequestButton, @NonNull RelativeLayout openChatButton,
        @NonNull TextView resendCodeButton, @NonNull ConstraintLayout openChatContent,
        @NonNull EditText codeInput, @NonNull EditText dddInput, @NonNull EditText phoneNumberInput,
        @NonNull ToolbarLayoutBinding identificationToolbar,
        @NonNull ProgressBar authenticateProgressBar, @NonNull ProgressBar resendCodeProgressBar,
        @NonNull ConstraintLayout rootContent, @NonNull TextView firstInfoText,
        @NonNull TextView secondInfoText, @NonNull TextView thirdInfoText, @NonNull TextView requestTitle,
        @NonNull TextView openChatPretext, @NonNull TextView openChatText, @NonNull View firstSeparator,
        @NonNull View viewBelowChat) {
        this.rootView = rootView;
        this.changeNumberButton = changeNumberButton;
        this.confirmRequestButton = confirmRequestButton;
        this.openChatButton = openChatButton;
        this.resendCodeButton = resendCodeButton;
        this.openChatContent = openChatContent;
        this.codeInput = codeInput;
        this.dddInput = dddInput;
        this.phoneNumberInput = phoneNumberInput;
        this.identificationToolbar = identificationToolbar;
        this.authenticateProgressBar = authenticateProgressBar;
        this.resendCodeProgressBar = resendCodeProgressBar;
        this.rootContent = rootContent;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.thirdInfoText = thirdInfoText;
        this.requestTitle = requestTitle;
        this.openChatPretext = openChatPretext;
        this.openChatText = openChatText;
        this.firstSeparator = firstSeparator;
        this.viewBelowChat = viewBelowChat;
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
    public static FragmentRequestCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRequestCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root instead of
        // parent, while still using parent for layout params; attaching happens below.
        // attachToParent true with a null parent throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.fragment_request_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRequestCallBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and throw.
        int id;
        // id is overwritten before every lookup, so when a break leaves the block it names exactly
        // the view that failed; with several missing, the first in this order wins, e.g. if both
        // btn_open_chat and view2 are absent, only btn_open_chat is reported.
        missingId: {
            id = R.id.btn_change_number_rcf;
            TextView changeNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (changeNumberButton == null) {
                break missingId;
            }

            id = R.id.btn_confirm_request_screen;
            TextView confirmRequestButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmRequestButton == null) {
                break missingId;
            }

            id = R.id.btn_open_chat;
            RelativeLayout openChatButton = ViewBindings.findChildViewById(rootView, id);
            if (openChatButton == null) {
                break missingId;
            }

            id = R.id.btn_resend_code_rcf;
            TextView resendCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeButton == null) {
                break missingId;
            }

            id = R.id.content_open_chat;
            ConstraintLayout openChatContent = ViewBindings.findChildViewById(rootView, id);
            if (openChatContent == null) {
                break missingId;
            }

            id = R.id.et_type_code_received;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.et_type_ddd_value;
            EditText dddInput = ViewBindings.findChildViewById(rootView, id);
            if (dddInput == null) {
                break missingId;
            }

            id = R.id.et_type_phone_number_value;
            EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInput == null) {
                break missingId;
            }

            id = R.id.identification_toolbar;
            View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (identificationToolbar == null) {
                break missingId;
            }
            // Wrapping happens only after the raw view is found, so an absent include is reported
            // as identification_toolbar.
            ToolbarLayoutBinding identificationToolbar_ = ToolbarLayoutBinding.bind(identificationToolbar);

            id = R.id.progress_bar_authenticate_rcf;
            ProgressBar authenticateProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (authenticateProgressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_resend_code_rcf;
            ProgressBar resendCodeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeProgressBar == null) {
                break missingId;
            }

            // This cast runs in the middle of the sequence, so a root that is not a
            // ConstraintLayout fails with ClassCastException after the progress-bar lookups
            // succeed and before textView3 is checked.
            ConstraintLayout rootContent = (ConstraintLayout) rootView;

            id = R.id.textView3;
            TextView firstInfoText = ViewBindings.findChildViewById(rootView, id);
            if (firstInfoText == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView secondInfoText = ViewBindings.findChildViewById(rootView, id);
            if (secondInfoText == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView thirdInfoText = ViewBindings.findChildViewById(rootView, id);
            if (thirdInfoText == null) {
                break missingId;
            }

            id = R.id.tv_title_request_screen;
            TextView requestTitle = ViewBindings.findChildViewById(rootView, id);
            if (requestTitle == null) {
                break missingId;
            }

            id = R.id.txv_open_chat_pretexto;
            TextView openChatPretext = ViewBindings.findChildViewById(rootView, id);
            if (openChatPretext == null) {
                break missingId;
            }

            id = R.id.txv_open_chat_texto;
            TextView openChatText = ViewBindings.findChildViewById(rootView, id);
            if (openChatText == null) {
                break missingId;
            }

            id = R.id.view2;
            View firstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (firstSeparator == null) {
                break missingId;
            }

            id = R.id.view_below_chat;
            View viewBelowChat = ViewBindings.findChildViewById(rootView, id);
            if (viewBelowChat == null) {
                break missingId;
            }

            // rootView is cast again for the private root field and yields the same reference
            // already held in rootContent.
            return new FragmentRequestCallBinding((ConstraintLayout) rootView, changeNumberButton,
                confirmRequestButton, openChatButton, resendCodeButton, openChatContent, codeInput, dddInput,
                phoneNumberInput, identificationToolbar_, authenticateProgressBar, resendCodeProgressBar,
                rootContent, firstInfoText, secondInfoText, thirdInfoText, requestTitle, openChatPretext,
                openChatText, firstSeparator, viewBelowChat);
        }
        // The resource name comes back in package:type/entry form and is appended to the fixed
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
