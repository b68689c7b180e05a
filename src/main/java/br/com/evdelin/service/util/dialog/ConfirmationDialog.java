/*
 * Shows a frameless dialog with an optional title, body and bold bottom line plus up to three text
 * buttons. All of them are filled from strings that one of the configure methods stores before the
 * view exists. onViewCreated hands those values to bindViews, which shows each view whose string
 * is non-null and hides the rest. A click dismisses first, then reports true for confirm or false
 * for cancel to the callback, while the back button only dismisses. cancelable is read once in
 * onCreate, so it must be set before the fragment is created.
 */
package br.com.evdelin.service.util.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;

import br.com.evdelin.service.util.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public class ConfirmationDialog extends DialogFragment implements View.OnClickListener {

    private String titleText;
    private String bodyText;
    private String confirmText;
    private String cancelText;
    private String bottomText;
    private String backText;

    /**
     * Stays false unless configureAll sets it; only the value present when onCreate runs reaches
     * setCancelable, so a later change does not affect an already created dialog.
     */
    private boolean cancelable = false;
    /**
     * Receives a Boolean on confirm or cancel; when null, those buttons only dismiss.
     */
    private ItemClickListener<Object> callback;

    /**
     * A null string selects the hidden state. GONE removes the text rows and the back button from
     * the layout, while INVISIBLE keeps the space of a missing confirm or cancel button, so the
     * remaining one stays in place.
     */
    private void bindViews(@NonNull View v) {
        TextView tv;
        tv = v.findViewById(R.id.generic_dialog_title);
        if (titleText != null) {
            tv.setText(titleText);
        } else {
            tv.setVisibility(View.GONE);
        }

        tv = v.findViewById(R.id.generic_dialog_body);
        if (bodyText != null) {
            tv.setText(bodyText);
        } else {
            tv.setVisibility(View.GONE);
        }

        tv = v.findViewById(R.id.generic_dialog_bottom);
        if (bottomText != null) {
            tv.setTypeface(null, Typeface.BOLD);
            tv.setText(bottomText);
        } else {
            tv.setVisibility(View.GONE);
        }

        tv = v.findViewById(R.id.generic_dialog_cancel);
        if (cancelText != null) {
            tv.setText(cancelText);
            tv.setOnClickListener(this);
            // The shared TouchVisibilityController instance handles touches on each active button,
            // the same controller that onCreateView gives the content_no_click view.
            tv.setOnTouchListener(TouchVisibilityController.getInstance());
        } else {
            tv.setVisibility(View.INVISIBLE);
        }

        tv = v.findViewById(R.id.generic_dialog_confirm);
        if (confirmText != null) {
            tv.setText(confirmText);
            tv.setOnClickListener(this);
            tv.setOnTouchListener(TouchVisibilityController.getInstance());
        } else {
            tv.setVisibility(View.INVISIBLE);
        }

        tv = v.findViewById(R.id.generic_dialog_back);
        if (backText != null) {
            // Visibility is set explicitly here, so the back button appears whatever state it
            // starts with in the layout.
            tv.setVisibility(View.VISIBLE);
            tv.setText(backText);
            tv.setOnClickListener(this);
            tv.setOnTouchListener(TouchVisibilityController.getInstance());
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Sets only the five texts; callback, backText and cancelable keep whatever they held, so this
     * dialog reports no result unless another configure call set a callback.
     */
    public void configure(String titleText, String bodyText, String bottomText, String confirmText, String cancelText) {
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.bottomText = bottomText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public void configureWithResult(
        String titleText, String bodyText, String bottomText,
        String confirmText, String cancelText, Boolean hint,
        ItemClickListener<Object> itemClickListener
    ) {
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.bottomText = bottomText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.callback = itemClickListener;
    }

    /**
     * The extra backText adds a third button that dismisses without calling the callback.
     */
    public void configureWithBack(
        String titleText, String bodyText, String bottomText,
        String confirmText, String cancelText, String backText,
        ItemClickListener<Object> itemClickListener
    ) {
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.bottomText = bottomText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.backText = backText;
        this.callback = itemClickListener;
    }

    /**
     * The only method that sets cancelable; call it before show so that onCreate sees the value.
     */
    public void configureAll(
        String titleText, String bodyText, String bottomText,
        String confirmText, String cancelText,
        ItemClickListener<Object> itemClickListener, boolean cancelable
    ) {
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.bottomText = bottomText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.callback = itemClickListener;
        this.cancelable = cancelable;
    }

    @Override
    public void onClick(View v) {
        // dismiss is requested before the callback runs, for both confirm and cancel.
        switch (v.getId()) {
            case R.id.generic_dialog_confirm:
                dismiss();
                if (callback != null) {
                    callback.onItemClick(true);
                }
                break;
            case R.id.generic_dialog_cancel:
                dismiss();
                if (callback != null) {
                    callback.onItemClick(false);
                }
                break;
            case R.id.generic_dialog_back:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.AppDialog);
        setCancelable(cancelable);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final ViewGroup rootView =
            (ViewGroup) inflater.inflate(R.layout.generic_dialog_layout, container, false);

        // Hands this layout's content_no_click view to the singleton controller that the button
        // touch listeners use.
        TouchVisibilityController.getInstance().setView(rootView.findViewById(R.id.content_no_click));

        return rootView;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the host saved its state.
        // Any IllegalStateException from building or committing the transaction is swallowed, so
        // in that case the dialog simply does not appear.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
        catch (IllegalStateException e) {
            // Do Nothing
        }
    }
}
