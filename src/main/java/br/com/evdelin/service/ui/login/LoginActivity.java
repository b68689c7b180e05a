/*
 * Login screen that takes a phone number, requests an SMS code, exchanges the code for a token,
 * loads the client profile, and then goes to the resale list or returns a result. A plain login
 * runs performLogin, then sendSms, then fetchUserInfo and UserInfoCallback. A logged-in user
 * outside the SMS flow goes through encryptAndLogin, EncryptAndLoginObserver and TokenCallback
 * instead. The static noRequestPending flag is shared by both token paths, so only one token
 * request runs at a time. fcmToken, prefetched in onCreate, must be set before a session is built.
 */
package br.com.evdelin.service.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.payload.ClientSession;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.manager.ResultCallback;

import payload.SmsRequest;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.ui.address.DeliveryAddressActivity;
import br.com.evdelin.service.ui.login.frags.WaitingFragment;
import br.com.evdelin.service.ui.login.frags.WritingFragment;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.util.CryptUtil;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.ConfirmationDialog;
import br.com.evdelin.service.util.IntentKeys;
import br.com.evdelin.service.util.TextMasks;

import clearViewCache.SendType;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import br.com.evdelin.service.inngage.AnalyticsEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.scheduler.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends AbstractActivity implements BackPressListener {

    // true while no token request is pending; cleared while one runs
    static boolean noRequestPending = true;
    /**
     * Intent extras read once in onCreate; when null, every extras-based check falls back to the
     * normal, non-result flow.
     */
    Bundle extras;
    private String fcmToken;
    /**
     * Set to true at the end of onCreate and changeable through setCanCommit; while false, back
     * presses in the form flow do nothing.
     */
    private Boolean canCommit;
    /**
     * Address chosen before login, read from the extra keyed by Address's class name or, in
     * fetchUserInfo, from the saved configuration; UserInfoCallback and AddressSyncListener match
     * server addresses against it.
     */
    Address deliveryAddress;
    /**
     * True when started for SMS login. In that case back simply finishes the activity, and
     * performLogin always takes the direct sendSms path.
     */
    boolean isSmsFlow;
    String areaCode;
    String phoneNumber;

    private void loadAddressFromExtras() {
        if (extras != null) {
            deliveryAddress = (Address) extras.getSerializable(Address.class.getName());
        }
    }

    /**
     * Gets the Firebase device token and re-enters performLogin through onTokenReady. On failure
     * the callback is finished and the error is recorded and shown.
     */
    private void fetchTokenThenProceed(String smsCode, Editable areaCodeInput, Editable phoneInput, ResultCallback<Object> callback) {
        FirebaseMessaging.getInstance().getToken()
            .addOnSuccessListener(deviceToken -> onTokenReady(smsCode, areaCodeInput, phoneInput, callback, deviceToken))
            .addOnFailureListener(error -> {
                if (callback != null) {
                    callback.onFinish();
                }
                onTokenFailure(error);
            });
    }

    private void readSmsExtras() {
        // The assignment inside the condition records the SMS_LOGIN flag, which defaults to false;
        // the ddd and phone extras are read only when it is true.
        if (extras != null && (isSmsFlow = extras.getBoolean(IntentKeys.SMS_LOGIN, false))) {
            areaCode = extras.getString("ddd");
            phoneNumber = extras.getString("phone");
        }
    }

    /**
     * First of the two delayed steps in loginWithDelay: it ends the caller's progress indicator
     * and pushes WaitingFragment with the typed area code and phone.
     */
    private void showWaitingThenLogin(ResultCallback callback, Editable areaCodeInput, Editable phoneInput) {
        if (callback != null) {
            callback.onFinish();
        }
        add(WaitingFragment.class, true, ServiceUtils.buildInputBundle(
            areaCodeInput,
            phoneInput,
            null
        ));
    }

    /**
     * Second delayed step of loginWithDelay; it passes no callback, so the caller hears nothing
     * more after showWaitingThenLogin.
     */
    private void sendLoginRequest(Editable areaCodeInput, Editable phoneInput, String smsCode) {
        sendSmsCode(areaCodeInput.toString(), phoneInput.toString(), smsCode, null);
    }

    /**
     * Builds the WaitingFragment arguments from the SMS-flow values under the PHONE and DDD keys.
     */
    private void showWaitingForSms(String phone, String areaCode) {
        Bundle extras = new Bundle();
        extras.putString(IntentKeys.PHONE, phone);
        extras.putString(IntentKeys.DDD, areaCode);
        add(WaitingFragment.class, true, extras);
    }

    private void sendSmsCodeDirect(String areaCode, String phone, String sendType) {
        sendSmsCode(areaCode, phone, sendType, null);
    }

    /**
     * The token is stored first, so the re-entered performLogin builds the session instead of
     * fetching again; the callback gets onRequestStart a second time on that pass.
     */
    private void onTokenReady(String smsCode, Editable areaCodeInput, Editable phoneInput, ResultCallback<Object> callback, String deviceToken) {
        fcmToken = deviceToken;
        performLogin(smsCode, areaCodeInput, phoneInput, callback);
    }

    /**
     * Records the Firebase failure and shows its message; the login does not continue.
     */
    private void onTokenFailure(Exception error) {
        FirebaseCrashlytics.getInstance().recordException(error);
        ServiceUtils.showSnackbarMessage(findViewById(R.id.content), error.getMessage());
    }

    private void setFcmToken(String deviceToken) {
        fcmToken = deviceToken;
    }

    /**
     * When started for a result, the screen returns RESULT_OK even though no address was found.
     * Otherwise it opens the delivery-address screen without finishing itself.
     */
    private void onNoAddressConfirmed(Object confirmed) {
        if (extras != null && extras.getBoolean(IntentKeys.FOR_RESULT)) {
            setResult(RESULT_OK);
            finish();
        } else {
            startActivity(new Intent(this, DeliveryAddressActivity.class));
        }
    }

    @Override
    public void onBackRequested() {
        // Same rules as onBackPressed, except that this one does not finish the activity when the
        // back stack is empty.
        if (isSmsFlow) {
            finish();
        } else if (canCommit) {
            getSupportFragmentManager().popBackStack();
        }
    }

    public void loginWithDelay(Editable areaCodeInput, Editable phoneInput, String smsCode, ResultCallback<Object> callback) {
        if (callback != null) {
            callback.onRequestStart();
        }
        // A Handler with no arguments binds to the calling thread's looper, so this must be called
        // from a looper thread, normally the main thread.
        Handler handler = new Handler();
        // The 10 ms gap orders the two posts, so the waiting fragment is added before the code
        // request is sent.
        handler.postDelayed(() -> showWaitingThenLogin(callback, areaCodeInput, phoneInput), 300);
        handler.postDelayed(() -> sendLoginRequest(areaCodeInput, phoneInput, smsCode), 310L);
    }

    public void smsLoginWithDelay(String areaCode, String phone, String sendType) {
        // Unlike loginWithDelay, this uses the main looper explicitly and takes no callback, so
        // sendSmsCode reports to nobody.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> showWaitingForSms(phone, areaCode), 300);
        handler.postDelayed(() -> sendSmsCodeDirect(areaCode, phone, sendType), 310L);
    }

    public void resetToWritingFragment() {
        // Clearing isSmsFlow first makes back navigation follow the form rules again.
        isSmsFlow = false;
        FragmentManager manager = getSupportFragmentManager();
        // popBackStack is asynchronous, so the entry count does not drop inside the loop and one
        // pop is queued per entry present at the start.
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            manager.popBackStack();
        }
        add(WritingFragment.class, false);
    }

    public void encryptAndLogin(Editable areaCodeInput, Editable phoneInput, ClientSession session, ResultCallback<Object> callback) {
        String clientCode = AppConfigurationManager.getAppConfiguration().getClientCode();
        // The stored client code is what gets encrypted. Encryption runs on the io scheduler and
        // the observer receives on the main thread, where it can start the Retrofit call and show
        // dialogs.
        CryptUtil
            .encrypt(clientCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(new EncryptAndLoginObserver(this, session, areaCodeInput, phoneInput, callback));
    }

    /**
     * Saves the typed area code and phone, then loads the profile. A user not yet logged in is
     * fetched by client code through fetchUserInfo; a logged-in one is refreshed through
     * updateUserInfo.
     */
    public void saveAndLogin(Editable areaCodeInput, Editable phoneInput, ResultCallback<Object> callback) {
        View contentView = findViewById(R.id.content);
        // Without network only a snackbar is shown; the callback is neither started nor finished.
        if (!ServiceUtils.isNetworkAvailable()) {
            ServiceUtils.showSnackbar(contentView, R.string.string_error_internet_connection);
        } else {
            if (callback != null) {
                callback.onRequestStart();
            }
            AppConfiguration config = AppConfigurationManager.getAppConfiguration();
            config.setDirectDistanceDialing(areaCodeInput.toString());
            config.setPhoneNumber(phoneInput.toString());
            AppConfigurationManager.saveAllConfiguration();
            if (!AppConfigurationManager.getAppConfiguration().isLoggedIn()) {
                fetchUserInfo(callback);
            } else {
                updateUserInfo(true, callback);
            }
        }
    }

    public void performLogin(String smsCode, Editable areaCodeInput, Editable phoneInput, ResultCallback<Object> callback) {
        View contentView = findViewById(R.id.content);
        if (!ServiceUtils.isNetworkAvailable()) {
            ServiceUtils.showSnackbar(contentView, R.string.string_error_internet_connection);
        } else {
            if (callback != null) {
                callback.onRequestStart();
            }
            // A missing Firebase token defers the whole login until the token arrives. The inputs
            // and callback are carried through, so the session is built the same way afterwards.
            if (fcmToken == null) {
                fetchTokenThenProceed(smsCode, areaCodeInput, phoneInput, callback);
            } else {
                try {
                    Address savedAddress = AppConfigurationManager.getAppConfiguration().getAddress();
                    ClientSession session = new ClientSession();
                    session.setSmsCode(smsCode);
                    // The unmasked phone is the area code followed directly by the phone with its
                    // mask stripped.
                    session.setUnmaskedPhone(areaCodeInput.toString() + TextMasks.stripMask(phoneInput.toString()));
                    session.setDigitalOriginId(Integer.parseInt("6"));
                    session.setDeviceNumber(fcmToken);
                    session.setClientType("PF");
                    session.setAppVersion("4.10.4");
                    // When a saved address exists, it goes with the session as a one-element list.
                    if (savedAddress != null) {
                        List<Address> addresses = new ArrayList<>();
                        addresses.add(savedAddress);
                        session.setAddresses(addresses);
                    }
                    // Only a logged-in user outside the SMS flow takes the encrypted path.
                    // Everyone else sends the session directly, and a call made while a token
                    // request is pending sends nothing.
                    if (AppConfigurationManager.getAppConfiguration().isLoggedIn() && !isSmsFlow) {
                        encryptAndLogin(areaCodeInput, phoneInput, session, callback);
                    } else if (noRequestPending) {
                        // Clearing the shared flag before enqueuing blocks both this path and
                        // EncryptAndLoginObserver until one of the callbacks below sets it back.
                        noRequestPending = false;
                        RetrofitClient.getService()
                            .sendSms(session, AppEnvironment.getApiKey(), AppEnvironment.getClientAuthorization())
                            .enqueue(new Callback<Token>() {
                                @Override
                                public void onResponse(Call<Token> call, Response<Token> response) {
                                    // The flag is restored before any other handling, so a failure
                                    // later in this method still allows a new request.
                                    LoginActivity.noRequestPending = true;
                                    if (response.isSuccessful()) {
                                        AppConfiguration config = AppConfigurationManager.getAppConfiguration();
                                        config.setDirectDistanceDialing(areaCodeInput.toString());
                                        config.setPhoneNumber(phoneInput.toString());
                                        config.setToken(response.body());
                                        AppConfigurationManager.saveAllConfiguration();
                                        // A user not yet logged in gets the token's client id and
                                        // codigoAmigoUsado "x", then the profile is loaded. An
                                        // already logged-in user only updates the client code and
                                        // receives the raw token response through onSuccess.
                                        if (!AppConfigurationManager.getAppConfiguration().isLoggedIn()) {
                                            if (response.body() != null) {
                                                config.setCodigoAmigoUsado("x");
                                                // fetchUserInfo sends the configuration's client
                                                // code, so it has to be set before that call.
                                                config.setClientCode(String.valueOf(response.body().getIdCliente()));
                                                AppConfigurationManager.saveAllConfiguration();
                                            }
                                            LoginActivity.this.fetchUserInfo(callback);
                                        } else {
                                            if (response.body() != null) {
                                                config.setClientCode(String.valueOf(response.body().getIdCliente()));
                                                AppConfigurationManager.saveAllConfiguration();
                                            }
                                            if (callback != null) {
                                                callback.onSuccess(response);
                                                callback.onFinish();
                                            }
                                        }
                                        // Called on every successful response, even while
                                        // fetchUserInfo is still running.
                                        AppConfigurationManager.getAppConfiguration().setStatusList();
                                    } else {
                                        if (callback != null) {
                                            callback.onFinish();
                                        }
                                        // An unsuccessful HTTP status ends the progress and shows
                                        // the authentication failure dialog through onError.
                                        LoginActivity.this.onError(response);
                                    }
                                }

                                @Override
                                public void onFailure(Call<Token> call, Throwable t) {
                                    LoginActivity.noRequestPending = true;
                                    // A transport failure only ends the progress; no message is
                                    // shown.
                                    call.cancel();
                                    if (callback != null) {
                                        callback.onFinish();
                                    }
                                }
                            });
                    }
                } catch (Exception exception) {
                    // Any exception while building or sending the session ends the progress
                    // without a message.
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
            }
        }
    }

    /**
     * Skips login: logs the analytics event and opens the delivery-address screen without
     * finishing this one.
     */
    public void onWithoutIdentification() {
        sendNewEvent("BTN_WITHOUT_IDENTIFICATION", new AnalyticsEvent());
        startActivity(new Intent(this, DeliveryAddressActivity.class));
        AppConfigurationManager.getAppConfiguration().setStatusList();
    }

    public void fetchUserInfo(ResultCallback<Object> callback) {
        // A delivery address from the extras takes priority; the saved configuration address is
        // only a fallback.
        if (deliveryAddress == null && AppConfigurationManager.getAppConfiguration().getAddress() != null) {
            deliveryAddress = AppConfigurationManager.getAppConfiguration().getAddress();
        }
        AppConfiguration config = AppConfigurationManager.getAppConfiguration();
        // The request uses the stored client code, so callers must store it first, as the sendSms
        // handler and TokenCallback do.
        RetrofitClient.getService()
            .getCliente(config.getClientCode(), AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization())
            .enqueue(new UserInfoCallback(this, callback));
    }

    @Override
    public synchronized void onBackPressed() {
        // In the form flow, back pops one fragment and finishes the activity only once the back
        // stack is empty.
        if (isSmsFlow) {
            finish();
        } else if (canCommit) {
            FragmentManager manager = getSupportFragmentManager();
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        extras = getIntent().getExtras();
        readSmsExtras();
        // In the SMS flow the code request fires right away and the form is never shown, so
        // deliveryAddress is not read from the extras here.
        if (isSmsFlow) {
            smsLoginWithDelay(areaCode, phoneNumber, SendType.SMS.getTipoEnvio());
        } else {
            add(WritingFragment.class, false, getIntent().getExtras());
            loadAddressFromExtras();
        }
        canCommit = true;
        registerOnBackPressed(this);
        // Prefetching the Firebase token here usually lets performLogin build the session without
        // waiting; if the token is not ready, performLogin fetches it itself.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> setFcmToken(token));
    }

    /**
     * Asks the backend to send a code to the unmasked phone with the given send type. The callback
     * receives null on a transport failure or an unsuccessful status and the Response otherwise,
     * each followed by onFinish.
     */
    public void sendSmsCode(String areaCode, String phone, String sendType, ResultCallback<Object> callback) {
        View contentView = findViewById(R.id.content);
        if (!ServiceUtils.isNetworkAvailable()) {
            ServiceUtils.showSnackbar(contentView, R.string.string_error_internet_connection);
        } else {
            if (callback != null) {
                callback.onRequestStart();
            }
            SmsRequest smsRequest = new SmsRequest();
            smsRequest.setPhoneNumber(areaCode + TextMasks.stripMask(phone));
            RetrofitClient.getService()
                .requestSms(smsRequest, sendType, AppEnvironment.getApiKey())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        call.cancel();
                        if (callback != null) {
                            callback.onSuccess(null);
                            callback.onFinish();
                        }
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (callback != null) {
                            callback.onSuccess(!response.isSuccessful() ? null : response);
                            callback.onFinish();
                        }
                    }
                });
        }
    }

    public void setCanCommit(Boolean canCommit) {
        this.canCommit = canCommit;
    }

    public void showNoAddressDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog();
        // Confirming the dialog leads to onNoAddressConfirmed, which either returns a result or
        // opens the delivery-address screen.
        dialog.configureAll(getString(R.string.string_usuario_sem_endereco_titulo), getString(R.string.string_usuario_sem_endereco_mensagem), null, null, getString(R.string.app_ok_entendi), callbackResult -> onNoAddressConfirmed(callbackResult), false);
        dialog.show(getSupportFragmentManager(), ConfirmationDialog.class.getSimpleName());
    }

    public void showAuthFailureDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.configureAll(ServiceUtils.getStringByRes(R.string.falha_auntenticacao), ServiceUtils.getStringByRes(R.string.falha_auntenticacao_mensagem), null, ServiceUtils.getStringByRes(R.string.ok), null, null, true);
        // Not cancelable, so back presses and outside taps do not dismiss it.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), ConfirmationDialog.class.getSimpleName());
    }

    /** The backend refused the token request, so the number was not confirmed. */
    public void onError(Response<?> response) {
        showAuthFailureDialog();
    }

    public void goToRevendas(Address address) {
        // When opened for a result, the caller gets RESULT_OK and the address is not passed on.
        // Otherwise the user is marked logged in and RevendasActivity replaces the whole task.
        if (extras != null && extras.getBoolean(IntentKeys.FOR_RESULT)) {
            setResult(RESULT_OK);
            finish();
        } else {
            MyApplication.onUserLoggedIn();
            Intent revendasIntent = new Intent(this, RevendasActivity.class);
            revendasIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            revendasIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            if (address != null) {
                // Stored under Address's class name, the same key loadAddressFromExtras reads.
                revendasIntent.putExtra(Address.class.getName(), address);
            }

            startActivity(revendasIntent);
        }
    }
}
