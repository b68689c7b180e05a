/*
 * Asks for a free-text error comment and returns it through a String callback, which setCallback
 * sets before showing. initView, run from onViewCreated, wires the back and send buttons and
 * registers this as TextWatcher on the comment field, so each edit recomputes whether send is
 * enabled. Send passes the text to the callback when it has at least five characters, and back
 * passes null. Both dismiss 100 ms later after hiding the keyboard. postLoading lets the caller
 * show progress and lock the inputs.
 */
package br.com.evdelin.service.util.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.util.ServiceUtils;

import br.com.evdelin.service.util.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public class ReportErrorDialog extends DialogFragment
    implements View.OnClickListener, TextWatcher {

    private EditText commentField;
    private TextView backButton;
    private TextView sendButton;

    private View rootView;
    private ProgressBar progressBar;

    /**
     * Gets the comment on send and null on back; when null, the buttons only dismiss.
     */
    private ItemClickListener<String> callback;

    private void initView(View rootView) {
        this.rootView = rootView;

        progressBar = rootView.findViewById(R.id.pgbSinalizacaoErro);

        backButton = rootView.findViewById(R.id.btnSinalizacaoErroVoltar);
        backButton.setOnClickListener(this);
        backButton.setOnTouchListener(TouchVisibilityController.getInstance());

        sendButton = rootView.findViewById(R.id.btnSinalizacaoErroEnviar);
        sendButton.setOnClickListener(this);
        sendButton.setOnTouchListener(TouchVisibilityController.getInstance());

        commentField = rootView.findViewById(R.id.edtSinalizacaoErroComentario);
        // No text is set at start, so send keeps its layout state until the first edit triggers
        // updateSendEnabled.
        commentField.addTextChangedListener(this);
    }

    /**
     * Counts raw characters, spaces included: "abcd" (4) fails and "abcde" (5) passes.
     */
    private boolean isCommentValid() {
        if (commentField == null) {
            return false;
        }

        return commentField.getText().toString().length() >= 5;
    }

    /**
     * requireActivity throws IllegalStateException once the fragment is detached, which can happen
     * before this delayed call runs; the catch makes that a no-op.
     */
    private void onBackDismiss() {
        try {
            ServiceUtils.hideKeyboard(requireActivity(), commentField);
            dismiss();
        }
        catch (IllegalStateException e) {
            // Do Nothing
        }
    }

    private void onSendDismiss() {
        try {
            ServiceUtils.hideKeyboard(requireActivity(), sendButton);
            dismiss();
        }
        catch (IllegalStateException e) {
            // Do Nothing
        }
    }

    /**
     * Does nothing before initView sets rootView. Ending loading re-enables send without
     * re-running validation, which is why onClick checks the comment again.
     */
    private void setLoading(boolean loading) {
        if (rootView == null) {
            return;
        }

        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }

        if (backButton != null) {
            backButton.setEnabled(!loading);
        }

        if (commentField != null) {
            commentField.setEnabled(!loading);
        }

        if (sendButton != null) {
            sendButton.setEnabled(!loading);
        }
    }

    private void updateSendEnabled() {
        // Runs on every change of the comment; send needs both ServiceUtils.hasText and the
        // five-character minimum.
        sendButton.setEnabled(ServiceUtils.hasText(commentField) && isCommentValid());
    }

    // ===========================================================================================
    // REGION - PUBLIC INTERFACE
    // ===========================================================================================

    public void setCallback(ItemClickListener<String> itemClickListener) {
        callback = itemClickListener;
    }

    /**
     * new Handler() uses the calling thread's Looper, so call this from a thread that has one,
     * normally the main thread; setLoading then runs on that Looper's next pass.
     */
    protected void postLoading(boolean loading) {
        new Handler().post(() -> setLoading(loading));
    }

    // ===========================================================================================
    // REGION - TextWatcher INTERFACE
    // ===========================================================================================

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do Nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateSendEnabled();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do Nothing
    }

    // ===========================================================================================
    // REGION - View.OnClickListener INTERFACE
    // ===========================================================================================

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSinalizacaoErroVoltar:
                // Back does no validation; the callback gets null right away and the dismiss
                // follows 100 ms later.
                new Handler().postDelayed(this::onBackDismiss, 100);
                if (callback != null) {
                    callback.onItemClick(null);
                }
                break;
            case R.id.btnSinalizacaoErroEnviar:
                if (!isCommentValid()) {
                    ServiceUtils.showSnackbarMessage(rootView, getString(R.string.informe_caracteres));
                }
                else {
                    // The callback runs before the posted dismiss, so it sees the dialog still
                    // attached.
                    new Handler().postDelayed(this::onSendDismiss, 100);

                    if (callback != null) {
                        callback.onItemClick(commentField.getText().toString());
                    }
                }
                break;
        }
    }

    // ===========================================================================================
    // REGION - DialogFragment
    // ===========================================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppDialog);
        // Not cancelable, so a back press or an outside tap cannot close it; only the buttons end
        // it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return (ViewGroup) inflater.inflate(R.layout.dialog_sinalizar_erro, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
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
