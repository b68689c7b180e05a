/*
 * Declares the writes of stored delivery addresses (single and in bulk), a LiveData of the list
 * that follows changes, synchronous list reads, and lookups by address parts or by state and city.
 */
package br.com.evdelin.service.data.dao;

import androidx.lifecycle.LiveData;

import br.com.evdelin.service.data.entities.Address;

import java.util.List;

public interface AddressDao {
    void insert(Address address);

    void insertAll(List<Address> addressList);

    void update(Address address);

    void delete(Address address);

    /**
     * AddressListViewModel.setAddresses calls it before insertAll inside one transaction to swap
     * the whole list.
     */
    void deleteAll();

    /**
     * Deletes the covered addresses only (addressNotCovered = 0).
     */
    void deleteAllAddresses();

    LiveData<List<Address>> observeAddresses();

    List<Address> getAddresses();

    /**
     * The covered addresses only (addressNotCovered = 0).
     */
    List<Address> getAllAddresses();

    Address findAddress(String neighborhood, String postalCode, String street);

    Address findByFullAddress(String neighborhood, String postalCode, String number, String street);

    List<Address> findAddresses(String stateUF, String city);
}
