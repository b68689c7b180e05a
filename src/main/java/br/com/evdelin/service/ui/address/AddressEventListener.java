package br.com.evdelin.service.ui.address;

import java.util.List;

import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.rest.geocode.AddressResult;
import clearViewCache.AddressField;

/**
 * Told by the address search forms (street, postal code) what their search found, what to track,
 * and when one form opens so the others close.
 */
public interface AddressEventListener {

    void onNotFound(AddressField field);

    void onAddressFound(Address address, AddressField field);

    void onTrackEvent(String analyticsEventKey);

    void onExpandRequested();

    void onMultipleResults(String title, List<AddressResult> results, Address address);

    void onNothing();

    void openNumberDialog();
}
