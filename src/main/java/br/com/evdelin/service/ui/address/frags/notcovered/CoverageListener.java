package br.com.evdelin.service.ui.address.frags.notcovered;

import java.util.List;

import br.com.evdelin.service.data.entities.release.Revenda;
import br.com.evdelin.service.data.entities.release.RevendasPlace;
import io.reactivex.observers.DisposableObserver;

/**
 * Receives the reseller listing for an uncovered address and tells the view what it found: the
 * map places that serve it, or none.
 */
public class CoverageListener extends DisposableObserver<Revenda> {

    private AddressNotCoveredView view;

    void setView(AddressNotCoveredView view) {
        this.view = view;
    }

    @Override
    public void onNext(Revenda revenda) {
        List<RevendasPlace> places = revenda.getRevendasPlace();
        view.hideContentLoading();
        if (places == null || places.isEmpty()) {
            view.showThankYou();
        } else {
            view.showResales(places);
        }
    }

    @Override
    public void onError(Throwable error) {
        view.hideContentLoading();
        view.showError(error);
    }

    @Override
    public void onComplete() {
    }
}
