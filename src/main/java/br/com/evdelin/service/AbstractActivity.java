package br.com.evdelin.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.payload.ClientUpdateRequest;
import app.ui.binding.HintDialogBinding;
import request.OrderRequest;
import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.component.ContentLoad;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.database.AppDatabase;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.AppVersionItem;
import br.com.evdelin.service.data.entities.Dica;
import br.com.evdelin.service.data.entities.Hint;
import br.com.evdelin.service.data.model.AddressListViewModel;
import br.com.evdelin.service.data.model.CityViewModel;
import br.com.evdelin.service.data.model.HistoricOrderViewModel;
import br.com.evdelin.service.data.model.ResaleViewModel;
import br.com.evdelin.service.data.model.UserViewModel;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.inngage.AnalyticsEvent;
import br.com.evdelin.service.inngage.InngageManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.manager.ResultCallback;
import br.com.evdelin.service.manager.AddressUpdateTask;
import br.com.evdelin.service.manager.ClientUpdateTask;
import br.com.evdelin.service.rest.ErrorMessage;
import br.com.evdelin.service.rest.NoConnectionException;
import br.com.evdelin.service.rest.UnauthorizedException;
import br.com.evdelin.service.ui.address.AddressFragmentListener;
import br.com.evdelin.service.ui.main.RevendasEventListener;
import br.com.evdelin.service.ui.welcome.WelcomeActivity;
import br.com.evdelin.service.util.ImageLoader;
import br.com.evdelin.service.util.IntentKeys;
import br.com.evdelin.service.util.dialog.AppVersionDialog;
import br.com.evdelin.service.util.dialog.InstructionDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's activities: hosts fragments in R.id.content, sets the toolbar, keeps the Rx
 * subscriptions until the screen goes, hands the back key to a registered listener, sends
 * analytics events, shows errors and the expired-session dialog, and gives the view models.
 */
public abstract class AbstractActivity extends AppCompatActivity
        implements ActivityNavigation, BaseActivityView, BaseView {

    /** The installed version, compared with the lowest version that Remote Config allows. */
    private static final String APP_VERSION = "4.10.4";

    protected static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Set by the load screen before super.onCreate. */
    protected boolean isLoad;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private BackPressListener backPressListener;
    private boolean homeCanBack = true;
    private AddressFragmentListener permissionsListener;
    private boolean listCities;
    private boolean getTerms;
    private boolean getHelpList;
    private boolean inAppMessageActive;
    private AlertDialog unauthorizedDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLoad && !isForceNotFullscreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listCities) {
            getCityViewModel().fetchCities();
        }
        if (getTerms) {
            getTermsOfUseUrl();
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        if (unauthorizedDialog != null) {
            unauthorizedDialog.dismiss();
        }
        super.onDestroy();
    }

    /** True keeps the window out of full screen on the load screen. */
    protected boolean isForceNotFullscreen() {
        return true;
    }

    protected boolean isRegisterBroadcastInternet() {
        return true;
    }

    // ------------------------------------------------------------------ fragments and toolbar

    public void add(Class<? extends Fragment> fragmentClass, boolean addToBackStack) {
        add(fragmentClass, addToBackStack, null);
    }

    /** Shows the fragment in R.id.content; with addToBackStack the back key returns to the one before. */
    public void add(Class<? extends Fragment> fragmentClass, boolean addToBackStack, @Nullable Bundle arguments) {
        String tag = fragmentClass.getSimpleName();
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction()
                .replace(R.id.content, fragmentClass, arguments, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        if (manager.isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * Makes the toolbar the action bar; showHome shows the up arrow, canBack makes it (and the home
     * item) act as the back key.
     */
    public void setUpActionBar(@Nullable Toolbar toolbar, boolean showHome, boolean canBack) {
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        homeCanBack = canBack;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHome);
            actionBar.setDisplayShowHomeEnabled(showHome);
        }
        if (canBack) {
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (homeCanBack) {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** While a listener is registered, the back key goes to it instead of closing the screen. */
    public void registerOnBackPressed(@Nullable BackPressListener listener) {
        this.backPressListener = listener;
    }

    @Override
    public void onBackPressed() {
        if (backPressListener != null) {
            backPressListener.onBackRequested();
        } else {
            super.onBackPressed();
        }
    }

    /** The listener hears how the next permission request ended. */
    public void registerOnRequestPermissions(@Nullable AddressFragmentListener listener) {
        this.permissionsListener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionsListener != null) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == android.content.pm.PackageManager.PERMISSION_GRANTED;
            }
            permissionsListener.onPermissionsResult(granted, requestCode);
        }
    }

    // ------------------------------------------------------------------ Rx, loading, errors

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void showContentLoading() {
        View loading = findViewById(R.id.contentLoad);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideContentLoading() {
        View loading = findViewById(R.id.contentLoad);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the error in the ContentLoad in place of contentMain. An expired session opens the
     * session dialog instead. Refresh brings contentMain back (onClose), then runs onRetry.
     */
    @Override
    public void onErrorHandler(Throwable error, @Nullable ContentLoad contentLoad, @Nullable View contentMain,
                               @Nullable Runnable onClose, @Nullable Runnable onRetry) {
        if (error instanceof UnauthorizedException) {
            showAlertDialogUnauthorization();
            return;
        }
        String message = errorText(error);
        if (contentLoad == null) {
            showSnackToast(message);
            return;
        }
        if (contentMain != null && contentMain != contentLoad) {
            contentMain.setVisibility(View.GONE);
        }
        contentLoad.setVisibility(View.VISIBLE);
        View progress = contentLoad.findViewById(R.id.pgLoad);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        // the message's box, which the loading wheel hides
        contentLoad.findViewById(R.id.contentAlert).setVisibility(View.VISIBLE);
        TextView text = contentLoad.findViewById(R.id.tvMessage);
        if (text != null) {
            text.setText(message);
            text.setVisibility(View.VISIBLE);
        }
        View refresh = contentLoad.findViewById(R.id.btnRefresh);
        if (refresh != null) {
            refresh.setVisibility(View.VISIBLE);
            refresh.setOnClickListener(v -> {
                contentLoad.setVisibility(View.GONE);
                if (contentMain != null) {
                    contentMain.setVisibility(View.VISIBLE);
                }
                if (onClose != null) {
                    onClose.run();
                }
                if (onRetry != null) {
                    onRetry.run();
                }
            });
        }
    }

    /** The text shown for an error: its own for an ErrorMessage, else by the kind of failure. */
    public String errorText(Throwable error) {
        if (error instanceof ErrorMessage && error.getMessage() != null) {
            return error.getMessage();
        }
        if (error instanceof NoConnectionException || error instanceof UnknownHostException
                || error instanceof ConnectException || error instanceof SocketTimeoutException) {
            return getString(R.string.string_error_internet_connection);
        }
        return getString(R.string.string_service_unavailable);
    }

    public void showSnackToast(String message) {
        View root = findViewById(android.R.id.content);
        if (root != null) {
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /** The session has expired: the dialog's button signs the user out to the welcome screen. */
    public void showAlertDialogUnauthorization() {
        if (isFinishing() || (unauthorizedDialog != null && unauthorizedDialog.isShowing())) {
            return;
        }
        unauthorizedDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.base_unauthorized_title)
                .setMessage(R.string.base_unauthorized_message)
                .setCancelable(false)
                .setPositiveButton(R.string.base_unauthorized_button, (dialog, which) -> onUnauthorized())
                .show();
    }

    /** What an expired session leads to: sign out. */
    public void onUnauthorized() {
        logout();
    }

    /** Clears the session, the preferences and the database and opens the welcome screen. */
    public void logout() {
        deactivateInAppMessage();
        clearPreferences();
        clearDatabase();
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public void clearPreferences() {
        AppConfigurationManager.clearAllConfiguration();
        // the backend's configuration list (the voice-code phone that the code screen shows among it) is loaded again
        AppConfigurationManager.getAppConfiguration().setStatusList();
    }

    public void clearDatabase() {
        AppDatabase database = AppDatabase.getInstance(getApplicationContext());
        new Thread(database::clearAllTables).start();
    }

    // ------------------------------------------------------------------ analytics

    public void sendNewEvent(String name, AnalyticsEvent event) {
        AnalyticsEvent sent = event != null ? event : new AnalyticsEvent();
        sent.setName(name);
        MyApplication.logEvent(sent, this);
        InngageManager.sendEvent(sent);
    }

    /** As sendNewEvent, with the event's value (such as the order total). */
    public void sendNewEvent(String name, AnalyticsEvent event, double value) {
        AnalyticsEvent sent = event != null ? event : new AnalyticsEvent();
        sent.setTotal(value);
        sendNewEvent(name, sent);
    }

    public void activateInAppMessage() {
        inAppMessageActive = true;
    }

    public void deactivateInAppMessage() {
        inAppMessageActive = false;
    }

    // ------------------------------------------------------------------ data and remote

    @Override
    public AddressListViewModel getAddressViewModel() {
        return new ViewModelProvider(this).get(AddressListViewModel.class);
    }

    @Override
    public UserViewModel getUserViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    public CityViewModel getCityViewModel() {
        return new ViewModelProvider(this).get(CityViewModel.class);
    }

    public HistoricOrderViewModel getHistoricOrderViewModel() {
        return new ViewModelProvider(this).get(HistoricOrderViewModel.class);
    }

    public ResaleViewModel getResaleViewModel() {
        return new ViewModelProvider(this).get(ResaleViewModel.class);
    }

    /** While on, the city list is fetched again each time the screen comes back. */
    public void setToListCities(boolean listCities) {
        this.listCities = listCities;
    }

    /** While on, the terms of use are fetched again each time the screen comes back. */
    public void setToGetTerms(boolean getTerms) {
        this.getTerms = getTerms;
    }

    public boolean getToGetTerms() {
        return getTerms;
    }

    /** Marks the screens during which the help list may be fetched. */
    public void setToGetHelpList(boolean getHelpList) {
        this.getHelpList = getHelpList;
    }

    /** Fetches the terms of use; RemoteService stores their URL in the configuration. */
    public void getTermsOfUseUrl() {
        addDisposable(RemoteService.observeTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> { }, Throwable::printStackTrace));
    }

    public void getOrderData(OrderRequest request, @Nullable ResultCallback callback) {
        RemoteService.fetchOrderDetails(request.getOrderId(), callback);
    }

    /** Saves the address in the client's record, then refreshes the client. */
    public void updateUserAddress(Address address, @Nullable ResultCallback callback) {
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        token.addOnCompleteListener(done -> new AddressUpdateTask(token, address, new ClientUpdateRequest(),
                AppConfigurationManager.getAppConfiguration(), this, callback, findViewById(android.R.id.content)).start());
    }

    /** Sends the stored profile to the client's record, then refreshes the client. */
    public void updateUserInfo(boolean refresh, @Nullable ResultCallback callback) {
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        token.addOnCompleteListener(done -> new ClientUpdateTask(token, AppConfigurationManager.getAppConfiguration(),
                new ClientUpdateRequest(), this, callback, findViewById(android.R.id.content)).start());
    }

    /** Passes while Remote Config asks no update or the installed version is not below its minimum. */
    public boolean checkVersion() {
        AppVersionItem item = RemoteConfigManager.getInstance().getAppVersion();
        if (item == null || !item.isMostrar() || item.getVersao() == null) {
            return true;
        }
        return compareVersions(APP_VERSION, item.getVersao()) >= 0;
    }

    private static int compareVersions(String a, String b) {
        String[] left = a.trim().split("\\.");
        String[] right = b.trim().split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parseOrZero(left[i]) : 0;
            int r = i < right.length ? parseOrZero(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int parseOrZero(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void showAppVersionDialog() {
        String tag = AppVersionDialog.class.getSimpleName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            AppVersionDialog dialog = new AppVersionDialog();
            dialog.setup(this);
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    public void showInitialInstructionDialog() {
        showInitialInstructionDialog(null);
    }

    /** Shows how the app works; when it closes, the first access is recorded and the listener loads its list. */
    public void showInitialInstructionDialog(@Nullable RevendasEventListener listener) {
        InstructionDialog dialog = new InstructionDialog();
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f != dialog) {
                    return;
                }
                fm.unregisterFragmentLifecycleCallbacks(this);
                AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
                configuration.setFirstAccess1(true);
                AppConfigurationManager.saveAllConfiguration();
                if (listener != null) {
                    listener.onLoadList();
                }
            }
        }, false);
        dialog.show(getSupportFragmentManager(), InstructionDialog.class.getSimpleName());
    }

    /**
     * The daily tip: shows the first tip of the list that this device has not shown yet, at most
     * Remote Config limite_dica_diario of them a day, and none while get_dica's mostrar is off.
     */
    public void searchHint() {
        SharedPreferences prefs = getSharedPreferences(IntentKeys.HINT_PREFERENCES, MODE_PRIVATE);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        int shownToday = today.equals(prefs.getString("hint_day", "")) ? prefs.getInt("hint_count", 0) : 0;
        Dica dica = RemoteConfigManager.getInstance().getDica();
        if (dica == null || !dica.isMostrar() || shownToday >= RemoteConfigManager.getInstance().getLimiteDicaDiario()) {
            return;
        }
        addDisposable(RemoteService.fetchHints(new ResultCallback<List<Hint>>() {
            @Override
            public void onSuccess(List<Hint> hints) {
                if (hints == null || isFinishing()) {
                    return;
                }
                Set<String> shown = new HashSet<>(prefs.getStringSet("hint_shown", new HashSet<>()));
                for (Hint hint : hints) {
                    if (hint.getEvdelinIdTip() != null && shown.add(hint.getEvdelinIdTip())) {
                        prefs.edit().putString("hint_day", today).putInt("hint_count", shownToday + 1)
                                .putStringSet("hint_shown", shown).apply();
                        showHint(hint);
                        return;
                    }
                }
            }
        }));
    }

    private void showHint(Hint hint) {
        HintDialogBinding binding = HintDialogBinding.inflate(getLayoutInflater());
        binding.title.setText(hint.getTitle());
        binding.tvHintDescription.setText(hint.getDescription());
        ImageLoader.load(binding.ivHintDialog, hint.getImageUrl(), 0);
        binding.vvHintDialog.setVisibility(View.GONE);
        binding.wvHintDialog.setVisibility(View.GONE);
        new AlertDialog.Builder(this).setView(binding.getRoot()).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Subscribes this device's push messages for the signed-in client. The push vendor's service
     * (Inngage) is not rebuilt: the subscription is logged; no client code leaves it anonymous.
     */
    public void handleSubscription(@Nullable String clientCode) {
        android.util.Log.i("PushSubscription", clientCode == null || clientCode.isEmpty() ? "anonymous" : "client " + clientCode);
    }

    /** Opens the support chat: the WhatsApp support link of the configuration. */
    public void openChat() {
        String url = AppConfigurationManager.getAppConfiguration().getUrlWhatsappEvdelin();
        if (url == null || url.isEmpty()) {
            showSnackToast(getString(R.string.string_service_unavailable));
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException e) {
            showSnackToast(getString(R.string.string_service_unavailable));
        }
    }
}
