/*
 * Drives the phone verification screen, where the user waits for a three-digit code sent by SMS or
 * voice call and then submits it. On creation it starts the Google SMS Retriever and, while the
 * fragment is started, keeps a broadcast receiver registered whose listener fills in and submits
 * an auto-read code. initView binds the views, copies the phone and area code from the fragment
 * arguments, keeps resend disabled and starts a one-second countdown. Resend and login requests go
 * through LoginActivity with a RequestCallback that toggles progress bars, button states and that
 * shared countdown. Many calls sit in try/catch blocks that swallow exceptions.
 */
package br.com.evdelin.service.ui.login.frags;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.receiver.SMSBroadcastReceiver;
import br.com.evdelin.service.ui.login.LoginActivity;
import br.com.evdelin.service.ui.login.SaibaMaisActivity;
import br.com.evdelin.service.util.IntentKeys;
import br.com.evdelin.service.util.ServiceUtils;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.helpshift.util.KeyboardUtil;

import org.jetbrains.annotations.NotNull;

import clearViewCache.SendType;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.manager.ResultCallback;

/**
 * Handles clicks on its own views, back presses through BackPressListener, and auto-retrieved SMS
 * codes through SmsListener.
 */
public class WaitingFragment extends AbstractFragment implements View.OnClickListener, BackPressListener, SMSBroadcastReceiver.SmsListener {

    /**
     * Length of the resend countdown; startCountdown resets secondsLeft to this, so resend is
     * re-enabled after about 60 one-second ticks.
     */
    protected static final int COUNTDOWN_SECONDS = 60;

    private Bundle arguments;
    private CountdownTimer countdown;
    private RelativeLayout loadingLayout;
    private TextView resendButton;
    private TextView saibaMaisButton;
    private EditText dddInput;
    private EditText phoneInput;
    private TextView changePhoneButton;
    private TextView askCallAgainButton;
    private TextView stillInTroubleButton;
    private TextView codeTitleText;
    private TextView viaSmsText;
    private TextView threeDigitsText;
    private ProgressBar resendProgress;
    private ProgressBar confirmProgress;
    private EditText codeInput;
    private TextView confirmButton;
    private ConstraintLayout buttonsContent;
    private ConstraintLayout problemsContent;
    private ConstraintLayout openChatContent;
    private RelativeLayout openChatButton;
    private TextView didNotReceiveButton;
    /**
     * Shared between CountdownTimer ticks and startCountdown; only one timer should decrement it
     * at a time.
     */
    protected int secondsLeft = COUNTDOWN_SECONDS;

    /**
     * Final so that the same instance is registered in onStart and unregistered in onStop.
     */
    private final SMSBroadcastReceiver smsReceiver = new SMSBroadcastReceiver();

    public WaitingFragment() {
    }

    /**
     * Shows the loading overlay, hides it after 5 seconds and enables the resend buttons after 10
     * seconds, independently of the 60 second countdown, which also enables them when it ends. The
     * no-argument Handler binds to the calling thread's looper, here the thread running initView.
     */
    private void startLoadingTimers() {
        loadingLayout.setVisibility(View.VISIBLE);
        Handler h = new Handler();
        h.postDelayed(this::enableResendOptions, 10 * 1000);
        h.postDelayed(this::hideLoading, 5 * 1000);
    }

    private void startCountdown() {
        // Cancelling first stops an older timer from ticking alongside the new one; both would
        // decrement the shared secondsLeft and halve the wait.
        if(countdown != null) {
            countdown.cancel();
        }
        secondsLeft = COUNTDOWN_SECONDS;
        countdown = new CountdownTimer();
        countdown.start();
    }

    private void enableResendOptions() {
        setResendEnabled(true);
    }

    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Submits the typed code on Done or Go from the keyboard, whatever its length; returning false
     * lets the framework apply its default handling for the action.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
        if(actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
            confirmCode(codeInput.getText().toString());
        }
        return false;
    }

    @Override
    public void onMenuClosed(Menu menu) {
        super.onMenuClosed(menu);
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        super.onPrepareMenu(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read here, before the view exists, because initView uses them to prefill the phone
        // fields and to decide whether to start the countdown.
        arguments = getArguments();

        // The listener is set before the retriever starts, so a code that arrives later reaches
        // onCodeReceived.
        smsReceiver.setSmsListener(this);

        // Inicia o receptor de SMS Automático do Google
        SmsRetriever.getClient(requireActivity()).startSmsRetriever();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registra o receptor ativo automatico
        requireActivity().registerReceiver(smsReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_waiting, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Removes pending ticks so the timer stops touching the resend buttons after destruction.
        if(countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Also cancelled when only the view goes away, since notifyFinished writes to buttons of
        // that view; cancelling twice is harmless because cancel only sets a flag and removes
        // callbacks.
        if(countdown != null) {
            countdown.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // unregisterReceiver throws if the receiver is not registered, for example when
        // registerReceiver failed in onStart, so the error is only logged.
        try {
            requireActivity().unregisterReceiver(smsReceiver);
        } catch(Exception e) {
            e.printStackTrace();
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

        // Only LoginActivity exposes setCanCommit; other hosts skip this step.
        if(requireActivity() instanceof LoginActivity) {
            ((LoginActivity) requireActivity()).setCanCommit(true);
        }
    }

    /**
     * Shows or hides the given progress bar and disables each secondary button while a request is
     * in flight, re-enabling them when loadingState is false. It returns early when no view was
     * inflated, and each view is null-checked separately. The confirm button is not in this list;
     * confirmCode and RequestCallback manage it.
     */
    private void setLoadingState(ProgressBar progressBar, boolean loadingState) {
        if(rootView == null) return;

        if (progressBar != null) {
            progressBar.setVisibility(loadingState ? View.VISIBLE : View.GONE);
        }

        if (changePhoneButton != null) changePhoneButton.setEnabled(!loadingState);
        if (askCallAgainButton != null) askCallAgainButton.setEnabled(!loadingState);
        if (stillInTroubleButton != null) stillInTroubleButton.setEnabled(!loadingState);
        if (openChatButton != null) openChatButton.setEnabled(!loadingState);
        if (didNotReceiveButton != null) didNotReceiveButton.setEnabled(!loadingState);
        if (resendButton != null) resendButton.setEnabled(!loadingState);
        if (saibaMaisButton != null) saibaMaisButton.setEnabled(!loadingState);
    }

    /**
     * Asks LoginActivity to send a new code to the number in the DDD and phone fields, by SMS or
     * voice depending on tipoEnvio. Passing resendProgress lets RequestCallback.onSuccess
     * recognise the result as a resend. A host that is not LoginActivity fails the cast, and the
     * exception is swallowed.
     */
    private void resendCode(String tipoEnvio) {
        try {
            ((LoginActivity) requireActivity()).sendSmsCode(dddInput.getText().toString(), phoneInput.getText().toString(), tipoEnvio, new RequestCallback(resendProgress, tipoEnvio));
        } catch(Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Toggles only the two resend buttons; it is called with false at setup and with true by the
     * loading timer, by the end of the countdown and by RequestCallback.onFinish.
     */
    private void setResendEnabled(boolean active) {
        didNotReceiveButton.setEnabled(active);
        resendButton.setEnabled(active);
    }

    private void confirmCode(String code) {
        try {
            if(confirmButton != null) {
                // Disabled to block a second submission until RequestCallback.onFinish or
                // onSuccess re-enables it.
                confirmButton.setEnabled(false);
            }

            // Hiding the keyboard is best effort; a failure there must not stop the login request
            // below.
            try {
                KeyboardUtil.hideKeyboard(requireActivity(), codeInput);
            } catch (Exception ignore) {

            }

            ((LoginActivity) requireActivity()).performLogin(code, dddInput.getText(), phoneInput.getText(), new RequestCallback(confirmProgress, null));
        } catch(Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Posts through HANDLER so that callbacks arriving on any thread update views on the thread of
     * HANDLER's looper.
     */
    protected void postLoadingState(boolean loadingState, ProgressBar progressBar) {
        HANDLER.post(() -> setLoadingState(progressBar, loadingState));
    }

    @Override
    public void onCodeReceived(@NotNull String code) {
        // Setting the text also fires the TextWatcher, so a three-digit code enables confirm; the
        // code is then submitted directly, even when the field is missing.
        if(codeInput != null) {
            codeInput.setText(code);
        }

        confirmCode(code);
    }

    @Override
    public void onSmsTimeout() {

    }

    @Override
    public void onSmsError() {

    }

    @Override
    public void initView(View view) {
        //Variaveis
        dddInput = view.findViewById(R.id.et_type_ddd_value);
        phoneInput = view.findViewById(R.id.et_type_phone_number_value);
        confirmProgress = view.findViewById(R.id.progress_bar_confirm);
        loadingLayout = view.findViewById(R.id.waiting_laod);
        didNotReceiveButton = view.findViewById(R.id.btn_did_not_receive);
        resendButton = view.findViewById(R.id.btn_resend_code);
        saibaMaisButton = view.findViewById(R.id.btn_waiting_saiba_mais);
        changePhoneButton = view.findViewById(R.id.btn_change_phone_number);
        askCallAgainButton = view.findViewById(R.id.btn_ask_to_call_again);
        stillInTroubleButton = view.findViewById(R.id.btn_still_in_trouble);
        buttonsContent = view.findViewById(R.id.contentBtns);
        problemsContent = view.findViewById(R.id.contentComProblemas);
        openChatContent = view.findViewById(R.id.content_open_chat);
        openChatButton = view.findViewById(R.id.btn_open_chat);
        codeInput = view.findViewById(R.id.et_type_code_received);
        confirmButton = view.findViewById(R.id.btn_confirm_request_screen);
        codeTitleText = view.findViewById(R.id.tv_waiting_code_title);
        viaSmsText = view.findViewById(R.id.tv_waiting_via_sms);
        threeDigitsText = view.findViewById(R.id.tv_waiting_tres_digitos);

        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_toolbar_login);

        setUpActionBar(toolbar, true, true);

        // Replaces the up arrow with the close icon when the host exposes a support action bar.
        if(requireActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if(actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_global_close);
            }
        }

        registerOnBackPressed(this);

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables confirm only at exactly three characters: typing 12 keeps it disabled,
                // 123 enables it, and 1234 disables it again.
                confirmButton.setEnabled(s.length() == 3);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Teclado virtual
        codeInput.setOnEditorActionListener(this::onEditorAction);

        //Click das Views
        setOnClickListener(changePhoneButton, this);
        setOnClickListener(didNotReceiveButton, this);
        setOnClickListener(resendButton, this);
        setOnClickListener(saibaMaisButton, this);
        setOnClickListener(confirmButton, this);
        setOnClickListener(openChatButton, this);
        setOnClickListener(askCallAgainButton, this);
        setOnClickListener(stillInTroubleButton, this);

        //Instancia da ProgressBar
        resendProgress = view.findViewById(R.id.progress_bar_resend_code);

        //Verifica se nao ta nulo e insere o numero
        if (arguments != null) {
            //Setar text do EditText
            phoneInput.setText(arguments.getString(IntentKeys.PHONE_NUMBER));
            dddInput.setText(arguments.getString(IntentKeys.DDD));
            setResendEnabled(false);
            startCountdown();
        }

        codeInput.requestFocus();
        codeInput.setCursorVisible(true);

        startLoadingTimers();
    }

    //Trata o clique das Views
    @Override
    public void onClick(View view)  {
        try {
            // Clicks are ignored unless the host is LoginActivity.
            if(!(requireActivity() instanceof LoginActivity)) return;
            switch (view.getId()) {
                case R.id.btn_change_phone_number:
                    ((LoginActivity) requireActivity()).resetToWritingFragment();
                    break;
                case R.id.btn_did_not_receive:
                    //Navegacao de tela
                    problemsContent.setVisibility(View.VISIBLE);
                    buttonsContent.setVisibility(View.GONE);
                    viaSmsText.setVisibility(View.GONE);
                    codeTitleText.setText(R.string.ligaremos_em_um_minuto);
                    threeDigitsText.setText(AppConfigurationManager.getAppConfiguration().getTelefoneVozCodigoSms());
                    resendCode(SendType.VOZ.getTipoEnvio());
                    break;
                case R.id.btn_resend_code:
                    ((LoginActivity) requireActivity()).setCanCommit(false);
                    resendCode(SendType.SMS.getTipoEnvio());
                    break;
                case R.id.btn_waiting_saiba_mais:
                    startActivity(new Intent(getContext(), SaibaMaisActivity.class));
                    break;
                case R.id.btn_confirm_request_screen:
                    confirmCode(codeInput.getText().toString());
                    break;
                case R.id.btn_open_chat:
                    openChat();
                    break;
                case R.id.btn_ask_to_call_again:
                    // Requests another voice call without changing which panel is shown.
                    resendCode(SendType.VOZ.getTipoEnvio());
                    break;
                case R.id.btn_still_in_trouble:
                    // Moves from the problem panel to the chat panel and restores the code title.
                    openChatContent.setVisibility(View.VISIBLE);
                    problemsContent.setVisibility(View.GONE);
                    viaSmsText.setVisibility(View.GONE);
                    threeDigitsText.setVisibility(View.GONE);
                    codeTitleText.setText(R.string.digite_codigo);
                    break;
            }
        } catch(Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Ticks once per second through HANDLER, decrementing the fragment's secondsLeft, and enables
     * the resend buttons when it reaches zero. At 40 and 30 seconds left it checks isAdded and
     * stops rescheduling if the fragment was removed, without setting finished. Trace from 60:
     * ticks from 60 to 41 only decrement, at 40 index becomes 1, at 30 it becomes 2, and at 0 the
     * first branch ends the timer, so the final 0 threshold is never compared and index never
     * passes 2.
     */
    private class CountdownTimer implements Runnable {
        private int index = 0;
        // Segundos restantes em que o contador confere se o fragment ainda esta adicionado
        private final int[] thresholds = { 40, 30, 0 };
        private boolean finished;

        /**
         * Posts the re-enable to HANDLER, so it runs on HANDLER's thread whichever thread calls
         * it; RequestCallback.onFinish calls it too. removeCallbacks targets the posted runnable
         * itself.
         */
        private void notifyFinished() {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    setResendEnabled(true);
                    HANDLER.removeCallbacks(this);
                }
            });
        }

        private void scheduleTick() {
            HANDLER.postDelayed(this, 1000);
        }

        /**
         * Schedules the first tick one second out; off the main thread it first hops to the UI
         * thread, and if the fragment is detached that call fails and is swallowed.
         */
        private void start() {
            if(Looper.myLooper() == Looper.getMainLooper()) {
                HANDLER.postDelayed(this, 1000);
            } else {
                try {
                    requireActivity().runOnUiThread(this::scheduleTick);
                } catch(Exception e) {
                    e.fillInStackTrace();
                }
            }
        }

        /**
         * Setting finished stops a tick that is already running from rescheduling itself, while
         * removeCallbacks drops the pending one.
         */
        private void cancel() {
            finished = true;
            HANDLER.removeCallbacks(this);
        }

        @Override
        public void run() {
            if(secondsLeft <= 0) {
                finished = true;
                notifyFinished();
                return;
            }

            if(thresholds[index] == secondsLeft) {
                // Returns without rescheduling, so the timer stops quietly once the fragment is
                // detached.
                if(!isAdded()) return;
                index++;
            }

            // finished is true here only if cancel ran, so a cancelled timer stops after its
            // current tick.
            if(!finished) {
                secondsLeft--;
                HANDLER.postDelayed(this, 1000);
            }
        }
    }

    /**
     * Carries LoginActivity request results back to this screen. The progress bar tells which
     * request a result belongs to: resendProgress for resend calls and confirmProgress for login.
     * sendType is null for login.
     */
    class RequestCallback implements ResultCallback<Object> {
        private final ProgressBar progressBar;
        private final String sendType;

        RequestCallback(ProgressBar progressBar, String value) {
            this.progressBar = progressBar;
            this.sendType = value;
        }

        @Override
        public void onRequestStart() {
            // Any request with a progress bar restarts the 60 second countdown, including login
            // attempts.
            postLoadingState(true, progressBar);
            if(progressBar != null) {
                startCountdown();
            }
        }

        @Override
        public void onFinish() {
            // notifyFinished re-enables resend immediately, even though the restarted countdown
            // keeps ticking.
            postLoadingState(false, progressBar);
            confirmButton.setEnabled(true);
            if(countdown != null) {
                countdown.notifyFinished();
            }
        }

        @Override
        public void onSuccess(Object responseObject) {
            try {
                confirmButton.setEnabled(true);

                final AppConfiguration appConfig = AppConfigurationManager.getAppConfiguration();

                // Compared by view id; a resend result only shows a snackbar. A null response
                // means the send failed; otherwise the text depends on whether a voice call or an
                // SMS was requested.
                if (progressBar != null && progressBar.getId() == resendProgress.getId()) {
                    if (responseObject == null) {
                        ServiceUtils.showSnackbarMessage(requireView(), "Falha ao enviar o código. Por favor, tente novamente");
                    } else {
                        if (sendType != null && sendType.equals(SendType.VOZ.getTipoEnvio())) {
                            ServiceUtils.showSnackbarMessage(requireView(), "Aguarde, estamos ligando pra você.");
                        } else {
                            ServiceUtils.showSnackbarMessage(requireView(), "O código foi reenviado para você");
                        }
                    }
                } else {
                    // For a non-null login response and a valid saved address, the activity is
                    // finished when a client code exists. finish does not return early, so the DDD
                    // and phone from the arguments are still stored and saved afterwards.
                    if (responseObject != null && progressBar != null) {
                        if (appConfig.getAddress() != null && appConfig.getAddress().isEnderecoValido()) {
                            if (appConfig.getClientCode() != null) {
                                requireActivity().finish();
                            }

                            if (arguments != null) {
                                appConfig.setDirectDistanceDialing(arguments.getString(IntentKeys.DDD));
                                appConfig.setPhoneNumber(arguments.getString(IntentKeys.PHONE_NUMBER));
                                AppConfigurationManager.saveAllConfiguration();
                            }
                        }
                    }
                }

                // Reached for both resend and login results, and undoes the setCanCommit(false)
                // from the resend click.
                if(requireActivity() instanceof LoginActivity) {
                    ((LoginActivity) requireActivity()).setCanCommit(true);
                }
            } catch(Exception e) {
                e.fillInStackTrace();
            }
        }

        @Override
        public void onUnauthorized() {
            // A host that is not AbstractActivity fails the cast, and no dialog is shown.
            try {
                ((AbstractActivity)requireActivity()).showAlertDialogUnauthorization();
            } catch(Exception e) {
                e.fillInStackTrace();
            }
        }
    }

}
