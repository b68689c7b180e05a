/*
 * Copies an Address into a ClientData inside a ResaleRequest, sends it through
 * RemoteService.getRevendas on an io thread, and hands the answer on the main thread to the
 * CoverageListener, which updates the view. The constructor gives the view to the listener, so the
 * listener can reach the view before any answer arrives.
 */
package br.com.evdelin.service.ui.address.frags.notcovered;

import java.util.Locale;

import app.payload.ClientData;
import app.payload.ResaleRequest;
import app.scheduler.AndroidSchedulers;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.manager.RemoteService;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the backend which resellers serve an address that no partner covers.
 */
public class AddressNotCoveredPresenter {

    private final AddressNotCoveredView view;
    private final CoverageListener listener;

    public AddressNotCoveredPresenter(AddressNotCoveredView view, CoverageListener listener) {
        this.view = view;
        this.listener = listener;
        listener.setView(view);
    }

    public void checkCoverage(Address address) {
        // The loading indicator stays on until the listener's onNext or onError hides it.
        view.showContentLoading();
        ClientData client = new ClientData();
        client.setStreet(address.getStreet());
        client.setNumber(address.getNumber());
        client.setNeighborhood(address.getNeighborhood());
        client.setCity(address.getCity());
        client.setPostalCode(address.getPostalCode());
        client.setLatitude(address.getLatitude());
        client.setLongitude(address.getLongitude());
        client.setIdCidadeAtendimento(String.valueOf(address.getIdCidadeAtendimento()));
        // For example, street "Rua A" and number "12" give "Rua A, 12".
        client.setFullAddress(String.format(Locale.getDefault(), "%s, %s", address.getStreet(), address.getNumber()));
        ResaleRequest request = new ResaleRequest();
        request.setClient(client);
        RemoteService.getRevendas(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
