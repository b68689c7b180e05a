package br.com.evdelin.service.ui.address.frags.notcovered;

import java.util.List;

import br.com.evdelin.service.data.entities.release.RevendasPlace;

/**
 * The screen shown for an address that no partner reseller covers: how many other resellers
 * (map places) serve it, or a thank-you when there are none.
 */
public interface AddressNotCoveredView {

    void showThankYou();

    void showError(Throwable error);

    void showResales(List<RevendasPlace> resales);

    void showContentLoading();

    void hideContentLoading();
}
