/*
 * Fragments on this base reach toolbar, back-key, permission, chat and error handling by passing
 * the call to the hosting AbstractActivity; when there is no such host, those calls do nothing.
 * Loading is shown by swapping the fragment's own ContentLoad with the view that getContentMain
 * returns. Errors go to the host, which fills that same ContentLoad, or shows a snackbar when the
 * fragment has none. Subscriptions passed to addDisposable are gathered in one container that is
 * cleared when the fragment is destroyed.
 */
package br.com.evdelin.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.Locale;

import br.com.evdelin.service.component.ContentLoad;
import br.com.evdelin.service.data.entities.Address;
import enums.DialogType;
import br.com.evdelin.service.ui.address.AddressFragmentListener;
import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.util.dialog.InputDialog;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's fragments: the initView hook, the toolbar, the back key, the menu, the content
 * loading in the fragment's ContentLoad, errors, and the Rx subscriptions kept until the fragment
 * goes. The host is expected to be an AbstractActivity.
 */
public abstract class AbstractFragment extends Fragment implements MenuProvider, BaseView {

    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread whichever
     * thread posts them.
     */
    protected static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** The fragment's view, set by the fragment when it inflates it. */
    protected View rootView;

    /**
     * Cleared in onDestroy, not when the view is destroyed, so subscriptions added for a view stay
     * alive while the fragment sits on the back stack without a view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Binds the views of the fragment's layout. */
    public abstract void initView(@NonNull View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lifecycle LiveData emits a new owner each time a view is created and null once
        // it is destroyed. Registering against that owner with RESUMED keeps this fragment's menu
        // entries only while its current view is resumed.
        getViewLifecycleOwnerLiveData().observe(this, owner -> {
            if (owner != null) {
                requireActivity().addMenuProvider(this, owner, Lifecycle.State.RESUMED);
            }
        });
    }

    @Override
    public void onDestroy() {
        // clear disposes every held subscription and leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }

    @Nullable
    private AbstractActivity host() {
        FragmentActivity activity = getActivity();
        // Null while detached or under any other activity type; each delegating method below then
        // does nothing.
        return activity instanceof AbstractActivity ? (AbstractActivity) activity : null;
    }

    /** The host as the view that hears events and errors; null when it is no AbstractActivity. */
    @Nullable
    public BaseActivityView getBaseActivityView() {
        return host();
    }

    // ------------------------------------------------------------------ toolbar, back, menu

    public void setUpActionBar(@Nullable Toolbar toolbar, boolean showHome, boolean canBack) {
        AbstractActivity host = host();
        if (host != null) {
            host.setUpActionBar(toolbar, showHome, canBack);
        }
    }

    public void registerOnBackPressed(@Nullable BackPressListener listener) {
        AbstractActivity host = host();
        if (host != null) {
            host.registerOnBackPressed(listener);
        }
    }

    protected void registerOnRequestPermissions(@Nullable AddressFragmentListener listener) {
        AbstractActivity host = host();
        if (host != null) {
            host.registerOnRequestPermissions(listener);
        }
    }

    /**
     * By default the fragment adds no items, and onMenuItemSelected returns false, so selections
     * pass on to other providers and the activity.
     */
    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

    @Override
    public void onPrepareMenu(@NonNull Menu menu) {
    }

    @Override
    public void onMenuClosed(@NonNull Menu menu) {
    }

    // ------------------------------------------------------------------ views

    public void setOnClickListener(@Nullable View view, @Nullable View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void hideSoftKeyboard() {
        // getView is null before onCreateView returns and after the view is destroyed; rootView is
        // the fallback in those windows.
        View view = getView() != null ? getView() : rootView;
        Context context = getContext();
        if (view != null && context != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /** A hint toast that a fragment may show; none by default. */
    public void showHintToast() {
    }

    /** Asks the house number of the address; the listener gets the number typed. */
    public void showNumberDialog(@Nullable Address address, ItemClickListener<Object> itemClickListener) {
        // With a null address no dialog appears and the listener is never called.
        if (address == null) {
            return;
        }
        // For example, street "Rua A" and neighborhood "Centro" give "Rua A, n˚ ?" on the first
        // line and "Centro" on the second.
        String message = String.format(Locale.getDefault(), "%s, n˚ ?\n%s", address.getStreet(), address.getNeighborhood());
        InputDialog inputDialog = new InputDialog();
        // An empty number counts as none, so the dialog without a prefilled number and with the
        // plain title is used.
        if (address.getNumber() != null && !address.getNumber().isEmpty()) {
            inputDialog.configureWithNumber(getString(R.string.string_number_dialog_confirme), message, address.getNumber(),
                    getString(R.string.string_back), getString(R.string.string_confirm), false, itemClickListener, DialogType.ADDRESS);
        } else {
            inputDialog.configure(getString(R.string.string_number_dialog), message,
                    getString(R.string.string_back), getString(R.string.string_confirm), false, itemClickListener, DialogType.ADDRESS);
        }
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        inputDialog.show(getChildFragmentManager(), InputDialog.class.getSimpleName());
    }

    public void openChat() {
        AbstractActivity host = host();
        if (host != null) {
            host.openChat();
        }
    }

    // ------------------------------------------------------------------ loading, errors, Rx

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /** The fragment's ContentLoad (R.id.contentLoad in its layout), or null when it has none. */
    public ContentLoad getContentLoad() {
        View view = getView() != null ? getView() : rootView;
        return view != null ? view.findViewById(R.id.contentLoad) : null;
    }

    /** The content that the ContentLoad stands in for while loading or failing; none by default. */
    @Nullable
    public View getContentMain() {
        return null;
    }

    @Override
    public void showContentLoading() {
        ContentLoad contentLoad = getContentLoad();
        if (contentLoad == null) {
            return;
        }
        View main = getContentMain();
        // The guard keeps the ContentLoad visible when a subclass returns it as its own main
        // content.
        if (main != null && main != contentLoad) {
            main.setVisibility(View.GONE);
        }
        contentLoad.setVisibility(View.VISIBLE);
        // Resetting all three children clears an earlier error's message and refresh button, so
        // that only the wheel shows.
        setVisible(contentLoad, R.id.pgLoad, true);
        setVisible(contentLoad, R.id.tvMessage, false);
        setVisible(contentLoad, R.id.btnRefresh, false);
    }

    @Override
    public void hideContentLoading() {
        ContentLoad contentLoad = getContentLoad();
        if (contentLoad == null) {
            return;
        }
        // The main view is made visible even if showContentLoading never hid it.
        contentLoad.setVisibility(View.GONE);
        View main = getContentMain();
        if (main != null) {
            main.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A child id that the ContentLoad does not contain is skipped silently.
     */
    private static void setVisible(View parent, int id, boolean visible) {
        View view = parent.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Without an AbstractActivity host nothing is shown and onRetry never runs.
     */
    public void onErrorHandler(Throwable error, ContentLoad contentLoad, View contentMain, Runnable onClose, Runnable onRetry) {
        AbstractActivity host = host();
        if (host != null) {
            host.onErrorHandler(error, contentLoad, contentMain, onClose, onRetry);
        }
    }

    /** Shows the error in this fragment's ContentLoad; refresh runs onRetry. */
    public void onErrorHandler(Throwable error, Runnable onRetry) {
        // An UnauthorizedException opens the host's session dialog instead. With no ContentLoad,
        // the host shows the message as a snackbar, and onRetry is never run.
        onErrorHandler(error, getContentLoad(), getContentMain(), null, onRetry);
    }
}
