/*
 * Shows the options screen hosted by MenuActivity: a toolbar with a profile action, a loyalty
 * badge, points and share entries, friend-code entries and a list of help options. initView wires
 * the views. When the host supplies help options, it fills the list and then reads any deep link
 * in the host's intent, at most once. Taps on help items, layouts and deep-link path segments all
 * open activities through the host, with some targets gated by login and by remote-config flags.
 * Share and friend-code flows build an extras Bundle inside a Single and start the target activity
 * with it.
 */
package br.com.evdelin.service.ui.menu.frags;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Bonus;
import br.com.evdelin.service.data.entities.FidelityProgram;
import br.com.evdelin.service.data.entities.Help;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.completedjar.CompletedJarActivity;
import br.com.evdelin.service.ui.favandblocked.FavAndBlockedActivity;
import br.com.evdelin.service.ui.fidelity.FidelityActivity;
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyActivity;
import br.com.evdelin.service.ui.help.HelpActivity;
import br.com.evdelin.service.ui.menu.MenuActivity;
import br.com.evdelin.service.ui.menu.adapter.HelpOptionsAdapter;
import br.com.evdelin.service.ui.orders.OrdersActivity;
import br.com.evdelin.service.ui.profile.ProfileActivity;
import br.com.evdelin.service.ui.promotion.PromotionActivity;
import br.com.evdelin.service.ui.retailer.RetailerActivity;
import br.com.evdelin.service.ui.safekitchen.SafeKitchenActivity;
import br.com.evdelin.service.ui.share.ShareActivity;
import br.com.evdelin.service.ui.share.applycode.apply.ApplyFriendCodeActivity;
import br.com.evdelin.service.ui.share.registration.WithoutRegistrationActivity;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.GenericDialog;

import br.com.evdelin.service.util.ResultException;

import br.com.evdelin.service.inngage.NamedEvent;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import app.scheduler.AndroidSchedulers;

import br.com.evdelin.service.inngage.AnalyticsEvent;

import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.manager.ResultCallback;

/**
 * Fragment that shows the options menu to the user: loyalty program, share and help entries.
 *
 * @see FidelityProgram
 */
public class MenuFragment extends AbstractFragment implements View.OnClickListener, ItemClickListener<Help>, ResultCallback<Object>, HelpOptionsAdapter.LogoutCallback, TextWatcher {

    /**
     * Set on the first handleDeepLink call, before any early return, so the host intent is
     * inspected at most once per fragment instance even if onHelpsLoaded runs again.
     */
    private boolean intentHandled = false;
    private HelpOptionsAdapter helpAdapter;
    private RecyclerView helpRecyclerView;
    private ProgressBar progressBar;
    /**
     * Assigned in initView and null before it, so the loading and visibility methods that use them
     * without null checks must only run after onViewCreated.
     */
    private ConstraintLayout contentLoadingLayout, pointsLayout, shareLayout;
    /**
     * Read once when the fragment instance is created; supplies the ranking for the badge, address
     * coverage, login state, client code and phone parts used below.
     */
    private final AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_options_profile, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Also stores the inflated view in the inherited rootView, which snackbars, the email
        // helper and setProgressBarVisible rely on.
        return rootView = inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // ensureLoggedIn shows the registration dialog as a side effect when the user is a guest,
        // and the item then falls through to super instead of being consumed.
        if (menuItem.getItemId() == R.id.my_profile && ensureLoggedIn()) {
            openProfile();
            return true;
        } else {
            return super.onMenuItemSelected(menuItem);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshContent();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    protected void setLoadingVisible(boolean visible) {
        // Posts instead of calling directly so callers on any thread can request the change;
        // setProgressBarVisible ignores it if the view no longer exists.
        HANDLER.post(() -> setProgressBarVisible(visible));
    }

    @Override
    public void onRequestStart() {
        // ResultCallback request start and finish map to showing and hiding the full loading
        // overlay.
        showContentLoading();
    }

    @Override
    public void onFinish() {
        hideContentLoading();
    }

    @Override
    public void showContentLoading() {
        super.showContentLoading();
        // Overlay visibility is changed only after the superclass has handled its own loading
        // state.
        contentLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContentLoading() {
        super.hideContentLoading();
        contentLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onUnauthorized() {
        ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
    }

    @Override
    public void initView(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The action bar gets a custom back icon only when the host is an AbstractActivity and
        // actually has a support action bar.
        toolbar.setTitle(R.string.string_opcoes2);
        setUpActionBar(toolbar, true, true);
        if (getActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }

        contentLoadingLayout = view.findViewById(R.id.content_menu_load);

        ((ImageView) view.findViewById(R.id.ic_fidelidade)).setImageResource(getLoyaltyDrawable(appConfiguration.getRankingLoyalty()));

        pointsLayout = view.findViewById(R.id.layout_points);
        // Both layouts are routed through onClick, which dispatches on the view id.
        pointsLayout.setOnClickListener(this);
        shareLayout = view.findViewById(R.id.layout_share);
        shareLayout.setOnClickListener(this);

        helpRecyclerView = view.findViewById(R.id.rv_questions);
        // Vertical linear list; fixed size tells RecyclerView that item changes do not resize the
        // list itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(helpRecyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        helpRecyclerView.setLayoutManager(layoutManager);
        helpRecyclerView.setHasFixedSize(true);

        // The fragment is both the item click listener, handled in onItemClick, and the logout
        // callback, handled in logout.
        helpAdapter = new HelpOptionsAdapter(this, this);
        helpRecyclerView.setAdapter(helpAdapter);

        progressBar = view.findViewById(R.id.progress_bar_questions);

        View.OnClickListener onCodeClickListener = this::onFriendCodeClick;
        //share
        View.OnClickListener toShare = this::onShareLayoutClick;

        // Replaces the listener set on layout_share a few lines earlier, so share taps arrive in
        // onShareLayoutClick, which also ends in onShareClick.
        view.findViewById(R.id.layout_share).setOnClickListener(toShare);

        // Both friend-code entries share one handler, which checks login before starting the
        // invite flow.
        view.findViewById(R.id.ly_codigo_amigo).setOnClickListener(onCodeClickListener);
        view.findViewById(R.id.ly_aplicar_codigo_amigo).setOnClickListener(onCodeClickListener);

        // The notify flag is removed from the arguments once read, so a recreated view does not
        // show the host's message a second time.
        if (getArguments() != null && getArguments().getBoolean("notify", false)) {
            getArguments().remove("notify");
            if (getActivity() != null)
                ((MenuActivity) getActivity()).showMessage(this);
        }

        // buildHelpOptions is called twice. When it returns null, the list stays unpopulated and
        // the deep link is never handled, because handleDeepLink is reached only through
        // onHelpsLoaded.
        if (getActivity() != null && ((MenuActivity) getActivity()).buildHelpOptions() != null) {
            onHelpsLoaded(((MenuActivity) getActivity()).buildHelpOptions());
        }
    }

    @Override
    public void onSuccess(Object result) {
        try {
            // Expects the callback result to be a FidelityProgram, which the host turns into its
            // bonus display.
            FidelityProgram fidelityProgram = (FidelityProgram) result;
            if (getActivity() != null) {
                ((MenuActivity) getActivity()).showBonuses(fidelityProgram);
            }
        } catch (ResultException ignored) {

        }
    }

    @Override
    public void onClick(View view) {
        // Points logs an analytics event before opening the loyalty screen; email and prospect
        // delegate to ServiceUtils and the host activity.
        switch (view.getId()) {
            case R.id.layout_points:
                ServiceUtils.configureApp(new NamedEvent("programa_fidelidade_opcoes"), getContext());

                if (getActivity() != null)
                    ((MenuActivity) getActivity()).openActivity(FidelityActivity.class);
                break;
            case R.id.layout_share:
                onShareClick();
                break;
            case R.id.layout_send_email:
                ServiceUtils.sendEmail(getActivity(), rootView);
                break;
            case R.id.layout_prospect:
                if (getActivity() != null)
                    ((MenuActivity) getActivity()).openProspectLink();
                break;
        }
    }

    @Override
    public void onItemClick(Help help) {
        // Each help item carries a string code in its link. Codes 2, 4 and 5 require login, and 4
        // and 5 are also hidden behind remote-config flags; when a flag is off the tap does
        // nothing.
        switch (help.getLink()) {
            case "3": {
                openActivity(CompletedJarActivity.class);
                break;
            }
            case "0": {
                openActivity(OrdersActivity.class);
                break;
            }
            case "1": {
                ServiceUtils.configureApp(new NamedEvent("programa_fidelidade_opcoes"), getContext());

                if (getActivity() != null)
                    ((MenuActivity) getActivity()).openActivity(FidelityActivity.class);
                break;
            }
            case "6": {
                openActivity(PromotionActivity.class);
                break;
            }
            case "2": {
                if (ensureLoggedIn()) {
                    openActivity(FavAndBlockedActivity.class);
                }
                break;
            }
            case "5": {
                // Flag checked before login, so a guest sees no registration dialog when the
                // feature is disabled.
                if (RemoteConfigManager.getInstance().isMostrarCozinhaSegura()) {
                    if (ensureLoggedIn()) {
                        openActivity(SafeKitchenActivity.class);
                    }
                }
                break;
            }
            case "7": {
                openActivity(HelpActivity.class);
                break;
            }
            case "8": {
                openActivity(RetailerActivity.class);
                break;
            }
            case "4": {
                if (RemoteConfigManager.getInstance().isMostrarEvdelinAvisa()) {
                    if (ensureLoggedIn()) {
                        openActivity(EvdelinNotifyActivity.class);
                    }
                }
                break;
            }
            default: {
                ServiceUtils.showSnackbarMessage(rootView, "implementar");
                break;
            }
        }
    }

    /**
     * Case-insensitive match on the ranking name, for example "OURO" gives class_grande_ouro; null
     * or any unmatched name falls back to class_pequena_sem.
     */
    private int getLoyaltyDrawable(String loyalty) {
        if ("azul".equalsIgnoreCase(loyalty))
            return R.drawable.class_grande_azul;
        else if ("diamante".equalsIgnoreCase(loyalty))
            return R.drawable.class_grande_diamante;
        else if ("ouro".equalsIgnoreCase(loyalty))
            return R.drawable.class_grande_ouro;
        else if ("prata".equalsIgnoreCase(loyalty))
            return R.drawable.class_grande_prata;
        return R.drawable.class_pequena_sem;
    }

    @Override
    public void logout() {
        ((MenuActivity) requireContext()).sendNewEvent("BTN_OPTIONS_LOGOUT", new AnalyticsEvent());
        // Sends the logout analytics event, then asks for confirmation. The dialog is built with
        // header, body, no third text, cancel and confirm labels, the result handler and a final
        // false flag.
        GenericDialog genericDialog = new GenericDialog();
        genericDialog.configureAll(
                ServiceUtils.getStringByRes(R.string.string_logout_header),
                ServiceUtils.getStringByRes(R.string.string_logout_body),
                null,
                ServiceUtils.getStringByRes(R.string.string_logout_cancel),
                ServiceUtils.getStringByRes(R.string.string_logout_confirm),
                this::onLogoutConfirmed,
                false);
        // Shown through the child fragment manager, tagged with the dialog class name.
        genericDialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
    }

    private void refreshContent() {

    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onMenuClosed(Menu menu) {
        super.onMenuClosed(menu);
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        super.onPrepareMenu(menu);
    }

    private void handleDeepLink() {
        // Marked handled before the null checks, so an intent without data still consumes the
        // single attempt.
        if (intentHandled) return;

        intentHandled = true;
        // Requires the host to be a MenuActivity that is still attached; requireActivity throws
        // otherwise.
        Intent intent = ((MenuActivity) requireActivity()).getIntent();
        if (intent == null) return;
        Uri data = intent.getData();
        if (data == null) return;
        // Only the last path segment is used, so a path ending in /app/pedidos and one ending in
        // /pedidos behave the same.
        String lastSegment = data.getLastPathSegment();
        if (lastSegment == null) return;

        // Whitelist pass: any segment not listed returns here, leaving the user on the menu.
        switch (lastSegment) {
            case "favoritas":
            case "promocoes":
            case "pedidos":
            case "ajuda":
            case "seja-revendedor":
            case "cozinha-segura":
            case "botijas-completas":
            case "bloqueadas":
            case "evdelin-avisa":
                break;
            default:
                return;
        }

        // Mirrors onItemClick's routing, with the same login and remote-flag gates for
        // cozinha-segura and evdelin-avisa.
        switch (lastSegment) {
            case "botijas-completas":
                openActivity(CompletedJarActivity.class);
                break;
            case "pedidos":
                openActivity(OrdersActivity.class);
                break;
            case "promocoes":
                openActivity(PromotionActivity.class);
                break;
            case "ajuda":
                openActivity(HelpActivity.class);
                break;
            case "seja-revendedor":
                openActivity(RetailerActivity.class);
                break;
            case "favoritas":
            // Both segments open the same screen, and the segment itself is passed as the type
            // filter so the screen can start on the matching tab.
            case "bloqueadas": {
                if (ensureLoggedIn()) {
                    openFavoritesFiltered(lastSegment);
                }
                break;
            }
            case "cozinha-segura": {
                if (RemoteConfigManager.getInstance().isMostrarCozinhaSegura()) {
                    if (ensureLoggedIn()) {
                        openActivity(SafeKitchenActivity.class);
                    }
                }
                break;
            }
            case "evdelin-avisa": {
                if (RemoteConfigManager.getInstance().isMostrarEvdelinAvisa()) {
                    if (ensureLoggedIn()) {
                        openActivity(EvdelinNotifyActivity.class);
                    }
                }
                break;
            }
        }
    }

    private void onHelpsLoaded(List<Help> helpList) {
        // An empty list hides the RecyclerView rather than leaving a blank area; the adapter keeps
        // its previous items in that case.
        if (helpList.isEmpty()) {
            helpRecyclerView.setVisibility(View.GONE);
        } else {
            helpRecyclerView.setVisibility(View.VISIBLE);
            helpAdapter.setItems(helpList);
        }
        // When the address is not covered, the points and share entries are hidden, but the
        // friend-code entries stay visible.
        if (appConfiguration.isAddressNotCovered()) {
            pointsLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
        }
        // Runs after the list is populated so a deep link opens on top of a fully built menu.
        handleDeepLink();
    }

    private void onShareClick() {
        ServiceUtils.configureApp(new NamedEvent("compartilhe_e_ganhe_opcoes)"), getContext());

        // Guests get a bonus-only bundle and the registration pitch; logged-in users get the
        // bundle with their client code.
        if (appConfiguration.isLoggedIn()) {
            shareForLoggedUser();
        } else {
            shareForGuest();
        }
    }

    private void shareForLoggedUser() {
        // With no subscribeOn, the Single's body runs on the calling thread; observeOn only moves
        // the delivery of the bundle to openShare.
        Single.create(this::prepareSharedBundle).observeOn(AndroidSchedulers.mainThread()).subscribe(this::openShare);
    }

    private void shareForGuest() {
        // Static reference because building the guest bundle needs only remote config and no
        // fragment state.
        Single.create(MenuFragment::prepareClientBonusBundle).observeOn(AndroidSchedulers.mainThread()).subscribe(this::openWithoutRegistration);
    }

    private void onFriendCodeClick(View view) {
        if (ensureLoggedIn()) {
            openFriendCodeFlow();
        }
    }

    private void onShareLayoutClick(View view) {
        onShareClick();
    }

    private void openFriendCodeFlow() {
        // Triggers a fetch of the terms-of-use URL when none is cached, but does not wait for it
        // before building the invite bundle.
        if (getActivity() != null && appConfiguration.getTermsOfUseUrl() == null) {
            ((AbstractActivity) getActivity()).getTermsOfUseUrl();
        }

        Single.create(this::prepareInviteBundle).observeOn(AndroidSchedulers.mainThread()).subscribe(this::openApplyFriendCode);
    }

    private void openWithoutRegistration(@NonNull Bundle bundle) {
        Intent intent = new Intent(getContext(), WithoutRegistrationActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private static void prepareClientBonusBundle(SingleEmitter<Bundle> emitter) {
        Bundle bundle = new Bundle();
        // Bonus amount comes from the remote config; ShareActivity and WithoutRegistrationActivity
        // read it back under the same key.
        bundle.putDouble("KEY_VALOR_BONUS_CLIENTE", RemoteConfigManager.getInstance().getBonus().getValorBonusCliente());
        emitter.onSuccess(bundle);
    }

    private void prepareSharedBundle(SingleEmitter<Bundle> emitter) {
        Bundle bundle = new Bundle();
        Bonus bonus = RemoteConfigManager.getInstance().getBonus();
        bundle.putDouble("KEY_VALOR_BONUS_CLIENTE", bonus.getValorBonusCliente());
        bundle.putDouble("KEY_VALOR_BONUS_COMPARTILHADO", bonus.getValorBonusCompartilhado());
        // Client code goes in as a string here but as an int in prepareInviteBundle.
        bundle.putString("KEY_ID_CLIENTE", appConfiguration.getClientCode());
        emitter.onSuccess(bundle);
    }

    private void openShare(@NonNull Bundle bundle) {
        Intent intent = new Intent(getContext(), ShareActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void prepareInviteBundle(SingleEmitter<Bundle> emitter) {
        Bundle bundle = new Bundle();
        Bonus bonus = RemoteConfigManager.getInstance().getBonus();
        // A non-numeric client code makes parseInt throw; Single.create then signals an error
        // instead of emitting a bundle.
        bundle.putInt("KEY_ID_AMIGO", Integer.parseInt(appConfiguration.getClientCode()));
        // String concatenation of area code and number, for example "11" + "987654321" gives
        // "11987654321".
        bundle.putString("KEY_TELEFONE", appConfiguration.getDirectDistanceDialing() + appConfiguration.getPhoneNumber());
        // Tells ApplyFriendCodeActivity that the flow started from the options screen.
        bundle.putString("KEY_ORIGIN", "KEY_ORIGIN_OPTIONS");
        bundle.putDouble("KEY_VALOR_BONUS_COMPARTILHADO", bonus.getValorBonusCompartilhado());
        emitter.onSuccess(bundle);
    }

    private void openApplyFriendCode(@NonNull Bundle bundle) {
        Intent intent = new Intent(getContext(), ApplyFriendCodeActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void setProgressBarVisible(boolean visible) {
        // Guards against posted updates that arrive after the view was destroyed.
        if (rootView == null) return;

        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void openFavoritesFiltered(String incomingIntentFilter) {
        // Context is cast to MenuActivity, so this fragment must be hosted by it; a detached
        // fragment does nothing.
        if (getContext() != null) {
            ((MenuActivity) getContext())
                    .startActivityWithType(FavAndBlockedActivity.class, incomingIntentFilter);
        }
    }

    private void openActivity(Class<? extends AbstractActivity> activity) {
        // Same host requirement and detached-fragment no-op as openFavoritesFiltered; all
        // in-fragment navigation goes through the host's openActivity.
        if (getContext() != null) {
            ((MenuActivity) getContext()).openActivity(activity);
        }
    }

    private boolean ensureLoggedIn() {
        // Fetches the configuration from the manager on each call rather than using the field
        // captured at construction.
        AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();
        if (!appConfiguration.isLoggedIn()) {
            ServiceUtils.showRegistrationDialog(getChildFragmentManager(),
                    requireActivity());
            return false;
        } else return true;
    }

    private void openProfile() {
        if (getActivity() != null)
            ((MenuActivity) getActivity()).openActivity(ProfileActivity.class);
    }

    private void onLogoutConfirmed(Object confirmed) {
        if (!((boolean) confirmed)) {
            ((MenuActivity) requireActivity()).logout();
        }
    }
}
