/*
 * Shows the screen for an address outside coverage and lets the user go on to resales or log out.
 * On view creation it binds the views, reads the Address from the fragment arguments and asks
 * AddressNotCoveredPresenter to check coverage. The presenter answers through the view methods:
 * showContentLoading and hideContentLoading switch between the loading and body containers,
 * showResales shows how many resales were found, and showThankYou or showError show only the
 * thank-you text and the logout button. The menu captured in onCreateMenu is later filled by
 * showResales.
 */
package br.com.evdelin.service.ui.address.frags.notcovered;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.release.RevendasPlace;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.address.AddressNotCoveredActivity;
import br.com.evdelin.service.util.IntentExtras;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.GenericDialog;

import java.util.List;

import br.com.evdelin.service.inngage.AnalyticsEvent;

public class AddressNotCoveredFragment extends AbstractFragment implements View.OnClickListener, AddressNotCoveredView {

    private Button btnShow;
    private Button btnOut;
    private TextView txvQtd;
    private TextView txvNotCovered;
    private ImageView imvHasResales;
    private Address address;
    /**
     * Set in onCreateMenu and used by showResales to add the logout item, so the menu must be
     * created before the presenter reports resales.
     */
    private Menu menu;
    private ConstraintLayout contentLoad;
    private ConstraintLayout contentBody;

    /**
     * requireArguments throws when the fragment has no bundle. That case, and a value that is not
     * an Address, both end in goBack.
     */
    private void loadArguments() {
        try {
            address = (Address) requireArguments().getSerializable(IntentExtras.ADDRESS);
        } catch (Exception e) {
            e.printStackTrace();
            goBack();
        }
    }

    /**
     * The value comes from the logout dialog and is unboxed as a boolean. The activity logs out
     * only when it is false.
     */
    private void handleLogoutResult(Object object) {
        if (!(boolean) object) ((AddressNotCoveredActivity)requireActivity()).logout();
    }

    /**
     * requireActivity throws once the fragment is detached. Any exception is printed and
     * swallowed, so calling this twice is harmless.
     */
    private void goBack() {
        try {
            requireActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new presenter is built on every call, with this fragment as its view and a fresh
     * CoverageListener.
     */
    private void loadCoverage() {
        new AddressNotCoveredPresenter(this, new CoverageListener()).checkCoverage(address);
    }

    /**
     * Hides the resale image, the not-covered text and the show button, leaving the logout button
     * and the thank-you message.
     */
    @Override
    public void showThankYou() {
        imvHasResales.setVisibility(View.GONE);
        txvNotCovered.setVisibility(View.GONE);
        btnShow.setVisibility(View.GONE);
        btnOut.setVisibility(View.VISIBLE);
        txvQtd.setText(R.string.cobertura_evdelin_agradecemos);
    }

    /**
     * Produces the same screen as showThankYou; the throwable itself is not used.
     */
    @Override
    public void showError(Throwable error) {
        imvHasResales.setVisibility(View.GONE);
        txvNotCovered.setVisibility(View.GONE);
        btnShow.setVisibility(View.GONE);
        btnOut.setVisibility(View.VISIBLE);
        txvQtd.setText(R.string.cobertura_evdelin_agradecemos);
    }

    /**
     * Swaps the loading container for the body before the base class runs its own handling.
     */
    @Override
    public void hideContentLoading() {
        contentLoad.setVisibility(View.GONE);
        contentBody.setVisibility(View.VISIBLE);
        super.hideContentLoading();
    }

    @Override
    public void initView(View view) {
        setUpActionBar((Toolbar) view.findViewById(R.id.toolbar), false, true);

        contentLoad = view.findViewById(R.id.contentAddressNotCoveredLoad);
        contentBody = view.findViewById(R.id.contentAddressNotCoveredBody);
        imvHasResales = view.findViewById(R.id.imvHasResales);
        txvQtd = view.findViewById(R.id.txvAddressNotCoveredQtd);
        txvNotCovered = view.findViewById(R.id.txvAddressNotCovered);
        btnShow = view.findViewById(R.id.btnAddresNotCoveredShow);
        btnOut = view.findViewById(R.id.btnAddresNotCoveredOut);

        // The go-back button is not kept in a field, because only its click is needed.
        setOnClickListener((Button) view.findViewById(R.id.btnAddresNotCoveredGoBack), this);
        setOnClickListener(btnShow, this);
        setOnClickListener(btnOut, this);
    }

    @Override
    public void showResales(List<RevendasPlace> resales) {
        // Each call inflates the logout item again into the menu captured by onCreateMenu.
        requireActivity().getMenuInflater().inflate(R.menu.menu_logout, menu);

        imvHasResales.setVisibility(View.VISIBLE);
        txvNotCovered.setVisibility(View.VISIBLE);
        btnShow.setVisibility(View.VISIBLE);
        btnOut.setVisibility(View.GONE);

        // The count picks the string: 1 uses the singular format, while 0 or 3 use the plural
        // format, with the number filled in.
        if (resales.size() == 1) {
            txvQtd.setText(getString(R.string.cobertura_evdelin_qtd_revendas, resales.size()));
        } else {
            txvQtd.setText(getString(R.string.cobertura_evdelin_qtd_revendas_plural, resales.size()));
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.btnAddresNotCoveredShow:
                // The address is stored in the app configuration and persisted before it is
                // written to the database.
                AppConfigurationManager.getAppConfiguration().setAddress(address);
                AppConfigurationManager.saveAllConfiguration();

                // An id of 0 is treated as a row not yet stored, so the address is inserted; any
                // other id updates the existing row.
                if (address.getId() == 0) {
                    ((AddressNotCoveredActivity)requireActivity()).getAddressViewModel().insertAddress(address);
                } else {
                    ((AddressNotCoveredActivity)requireActivity()).getAddressViewModel().updateAddress(address);
                }
                ((AddressNotCoveredActivity)requireActivity()).goToResales();
                break;
            // Sends the analytics event and then only asks for confirmation; the logout itself
            // happens in handleLogoutResult.
            case R.id.btnAddresNotCoveredOut:
                ((AddressNotCoveredActivity)requireContext()).sendNewEvent("BTN_OPTIONS_LOGOUT", new AnalyticsEvent());
                GenericDialog genericDialog = new GenericDialog();
                // Arguments in order are header, body, null, cancel label, confirm label, result
                // callback and false.
                genericDialog.configureAll(ServiceUtils.getStringByRes(R.string.string_logout_header), ServiceUtils.getStringByRes(R.string.string_logout_body), null, ServiceUtils.getStringByRes(R.string.string_logout_cancel), ServiceUtils.getStringByRes(R.string.string_logout_confirm), object -> handleLogoutResult(object), false);
                genericDialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
                break;
            case R.id.btnAddresNotCoveredGoBack:
                goBack();
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateMenu(menu, menuInflater);
        // Keeps the menu for showResales, which inflates items into it later.
        this.menu = menu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_address_not_covered, container, false);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // The logout menu item logs out straight away, with no confirmation dialog.
        if (menuItem.getItemId() == R.id.action_logout){
            ((AddressNotCoveredActivity)requireActivity()).logout();
            return true;
        }
        return super.onMenuItemSelected(menuItem);
    }

    /**
     * Order matters. initView must run first because the presenter callbacks touch the views, and
     * loadArguments must set address before loadCoverage passes it on.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        initView(view);
        loadArguments();
        loadCoverage();
    }

    /**
     * Mirrors hideContentLoading: the loading container is shown and the body hidden.
     */
    @Override
    public void showContentLoading() {
        contentLoad.setVisibility(View.VISIBLE);
        contentBody.setVisibility(View.GONE);
        super.showContentLoading();
    }
}
