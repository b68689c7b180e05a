/*
 * Runs a login screen where the user types a two-digit area code and a phone number, then either
 * logs in directly or asks the host LoginActivity to start an SMS login. Typing two characters in
 * the area-code field moves focus to the phone field. Clearing the phone field moves focus back.
 * The confirm button turns on once the phone text has at least nine characters other than hyphens.
 * Confirming validates the number and takes one of two paths, chosen by a remote-config date range
 * that says whether SMS authentication is switched off today. Both paths report request start and
 * finish through setLoading, which shows the progress bar and disables confirm while a request
 * runs.
 */
package br.com.evdelin.service.ui.login.frags;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.DisabilitarAutenticacaoSmsItem;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.login.LoginActivity;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.TextMasks;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import clearViewCache.SendType;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.manager.ResultCallback;

/**
 * Acts as the TextWatcher for the area-code field only. It is also the ResultCallback for the SMS
 * login path; the direct-save path uses ConfigSavingCallback instead.
 */
public class WritingFragment extends AbstractFragment implements View.OnClickListener, TextWatcher, BackPressListener, ResultCallback<Object> {
    private EditText phoneInput;
    private TextView confirmButton;
    private EditText dddInput;
    private ProgressBar progressBar;

    /**
     * The count trims the text and removes hyphens before measuring, so "99999-9999" counts as 9
     * characters and enables confirm. The keyboard is hidden only when confirm is enabled and the
     * caret sits at position 10.
     */
    private TextWatcher createPhoneWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!charSequence.toString().trim().isEmpty()) {
                    int digitCount = charSequence.toString().trim().replaceAll("-", "").length();
                    int cursorPos = phoneInput.getSelectionEnd();
                    confirmButton.setEnabled(digitCount >= 9);
                    if (confirmButton.isEnabled() && cursorPos == 10) {
                        ServiceUtils.hideKeyboard(getActivity(), dddInput);
                        ServiceUtils.hideKeyboard(getActivity(), phoneInput);
                    }
                    return;
                }
                // Phone field cleared: move back to the DDD field
                if (start == 0 && count == 0) {
                    phoneInput.clearFocus();
                    dddInput.requestFocus();
                    dddInput.setCursorVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
    }

    /**
     * Routes the keyboard Done key through onClick, so it gets the same validation as tapping
     * confirm. Returning true consumes the action; any other action falls through to default
     * handling.
     */
    private boolean handleEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onClick(confirmButton);
            return true;
        }
        return false;
    }

    /**
     * Opens the keyboard on the area-code field while it is empty, otherwise on the phone field.
     * Exceptions are swallowed, for example requireActivity throwing when the fragment is detached
     * by the time the delayed call runs.
     */
    private void showKeyboard() {
        try {
            if (!ServiceUtils.hasText(dddInput)) {
                ServiceUtils.showKeyboard(requireActivity(), dddInput);
            } else {
                ServiceUtils.showKeyboard(requireActivity(), phoneInput);
            }
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Runs from a posted runnable, so the view may already be gone; the rootView check makes it do
     * nothing in that case.
     */
    private void applyLoadingState(boolean isLoading) {
        if (rootView == null) return;
        if (progressBar != null) {
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if (confirmButton != null) {
            confirmButton.setEnabled(!isLoading);
        }
    }

    /**
     * When SMS auth is disabled today, it hands the live Editables to saveAndLogin with a
     * ConfigSavingCallback. Otherwise it requests an SMS login with this fragment as callback. If
     * the host is not a LoginActivity, the cast fails and the exception is swallowed.
     */
    private void submitLogin() {
        try {
            ServiceUtils.hideKeyboard(requireActivity(), dddInput);
            ServiceUtils.hideKeyboard(requireActivity(), phoneInput);
            if (this.isSmsAuthDisabledToday()) {
                ((LoginActivity) requireActivity()).saveAndLogin(dddInput.getText(), phoneInput.getText(), new ConfigSavingCallback(dddInput.getText(), phoneInput.getText()));
            } else {
                ((LoginActivity) requireActivity()).loginWithDelay(dddInput.getText(), phoneInput.getText(), SendType.SMS.getTipoEnvio(), this);
            }
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * The area-code listener is registered before confirmButton is assigned in initView, so the
     * null check ignores text changes that arrive before setup finishes. Only a length of exactly
     * 2 moves focus; pasting three characters does not.
     */
    private void advanceFocusIfDddComplete(CharSequence s) {
        if (confirmButton == null) {
            return;
        }
        int length = s.length();
        if (length == 2) {
            dddInput.clearFocus();
            phoneInput.requestFocus();
            phoneInput.setCursorVisible(true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Log.i("log_tag_text", "afterTextChanged");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Log.i("log_tag_text", "beforeTextChanged::" + charSequence + " :: " + i + " :: " + i1 + " :: " + i2);
    }

    /**
     * Called when a login request begins; the visual change is deferred through setLoading.
     */
    @Override
    public void onRequestStart() {
        setLoading(true);
    }

    /**
     * Watchers are called in the order they were added, so the phone mask watcher runs before the
     * watcher that enables confirm.
     */
    @Override
    public void initView(View view) {
        TextView header = view.findViewById(R.id.tv_title_writing_screen);
        Typeface typeface = ServiceUtils.getTypefaceByRes(R.font.roboto_regular);
        header.setTypeface(typeface, Typeface.NORMAL);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_toolbar_login);
        setUpActionBar(toolbar, true, true);

        // A failure to swap the up indicator is ignored, so the toolbar keeps its default icon.
        try {
            if (requireActivity() instanceof AbstractActivity) {
                ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_global_close);
                }
            }
        } catch (Exception error) {
        }

        progressBar = view.findViewById(R.id.progress_bar);
        registerOnBackPressed(this);

        String termsText = ServiceUtils.getStringByRes(R.string.string_terms_of_use);
        SpannableString spannableTerms = new SpannableString(termsText);
        spannableTerms.setSpan(new UnderlineSpan(), 0, termsText.length(), 0);

        dddInput = view.findViewById(R.id.et_type_ddd_value);
        phoneInput = view.findViewById(R.id.et_type_phone_number_value);
        dddInput.addTextChangedListener(this);
        phoneInput.addTextChangedListener(TextMasks.phoneWatcher(phoneInput));
        phoneInput.addTextChangedListener(createPhoneWatcher());

        confirmButton = view.findViewById(R.id.btn_confirm_writing_screen);
        TextView skipButton = view.findViewById(R.id.btnContinarSemIdentificacao);

        setOnClickListener(confirmButton, this);
        setOnClickListener(skipButton, this);

        // Only the phone field handles the Done action; the area-code field relies on automatic
        // focus advance.
        phoneInput.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
    }

    @Override
    public void onFinish() {
        setLoading(false);
    }

    @Override
    public void onBackRequested() {
    }

    /**
     * The phone text is passed through TextMasks.stripMask before validation, while the area code
     * is passed as typed. An invalid number shows a snackbar and sends no request.
     */
    @Override
    public void onClick(View view) {
        try {
            int viewId = view.getId();
            if (viewId == R.id.btn_confirm_writing_screen) {
                ServiceUtils.hideKeyboard(requireActivity(), dddInput);
                ServiceUtils.hideKeyboard(requireActivity(), phoneInput);
                if (ServiceUtils.isValidPhone(dddInput.getText().toString(), TextMasks.stripMask(phoneInput.getText().toString()))) {
                    submitLogin();
                } else {
                    ServiceUtils.showSnackbar(view, R.string.string_invalid_number);
                }
            } else if (viewId == R.id.btnContinarSemIdentificacao) {
                ((LoginActivity) requireActivity()).onWithoutIdentification();
            }
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_writing, viewGroup, false);
        return rootView;
    }

    /**
     * The 300 ms delay lets the view settle after resume before the keyboard is requested. The
     * callback runs on the main looper even if the fragment has since paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            showKeyboard();
        }, 300);
    }

    /**
     * Fires only for the area-code field, because it is the only field this fragment registered
     * itself on.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.i("log_tag_text", "onTextChanged::" + s + " :: " + start + " :: " + before + " :: " + count);
        advanceFocusIfDddComplete(s);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView(view);
    }

    /**
     * Both bounds are inclusive, and today is compared without its time part. Example: start
     * 01/03/2024, end 05/03/2024, now 05/03/2024 14:00. todayClean becomes 05/03/2024 00:00,
     * endComparison is 0, so the result is true. A null config item, or a failure to parse either
     * bound, returns false.
     */
    public boolean isSmsAuthDisabledToday() {
        DisabilitarAutenticacaoSmsItem disableItem = RemoteConfigManager.getInstance().getDisabilitarAutenticacaoSms();
        if (disableItem == null) {
            return false;
        }
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date todayDate = new Date();
        Date startDate = null;
        Date endDate = null;
        Date todayClean = null;

        try {
            startDate = dateFormat.parse(disableItem.getDataInicio());
            endDate = dateFormat.parse(disableItem.getDataFim());
            // Today's date without the time part
            String todayFormatted = dateFormat.format(todayDate);
            todayClean = dateFormat.parse(todayFormatted);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (startDate != null && endDate != null) {
            int startComparison = startDate.compareTo(todayClean);
            int endComparison = endDate.compareTo(todayClean);
            return startComparison <= 0 && endComparison >= 0;
        }
        return false;
    }

    /**
     * Success on the SMS path needs no action here.
     */
    @Override
    public void onSuccess(Object object) {
    }

    /**
     * The host must be an AbstractActivity to show the unauthorized dialog; a failed cast is
     * swallowed.
     */
    @Override
    public void onUnauthorized() {
        try {
            ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * The loading change is not applied in this call. A runnable posted to HANDLER applies it
     * later, so it can be called from request callbacks.
     */
    protected void setLoading(boolean loading) {
        HANDLER.post(() -> applyLoadingState(loading));
    }

    /**
     * Holds the same Editable instances as the input fields, not copies. The values saved on
     * success are the field contents at that moment, not at submit time.
     */
    class ConfigSavingCallback implements ResultCallback<Object> {
        private final Editable dddValue;
        private final Editable phoneValue;

        ConfigSavingCallback(Editable ddd, Editable phone) {
            this.dddValue = ddd;
            this.phoneValue = phone;
        }

        /**
         * When the stored address is valid, having a client code finishes the activity. The number
         * is still written and saved afterwards, because finish does not stop this method.
         * setCanCommit runs whether or not the address is valid.
         */
        @Override
        public void onSuccess(Object data) {
            try {
                AppConfiguration config = AppConfigurationManager.getAppConfiguration();
                if (config.getAddress() != null && config.getAddress().isEnderecoValido()) {
                    if (config.getClientCode() != null) {
                        requireActivity().finish();
                    }
                    if (dddValue != null && phoneValue != null) {
                        config.setDirectDistanceDialing(dddValue.toString());
                        config.setPhoneNumber(phoneValue.toString());
                        AppConfigurationManager.saveAllConfiguration();
                    }
                }
                if (requireActivity() instanceof LoginActivity) {
                    ((LoginActivity) requireActivity()).setCanCommit(Boolean.TRUE);
                }
            } catch (Exception ex) {
                ex.fillInStackTrace();
            }
        }

        @Override
        public void onUnauthorized() {
        }

        /**
         * Delegates to the outer fragment, so both login paths drive the same progress bar and
         * button state.
         */
        @Override
        public void onRequestStart() {
            WritingFragment.this.setLoading(true);
        }

        @Override
        public void onFinish() {
            WritingFragment.this.setLoading(false);
        }
    }
}
