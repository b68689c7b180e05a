package br.com.evdelin.service.data.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import br.com.evdelin.service.data.dao.AddressDao;
import br.com.evdelin.service.data.database.AppDatabase;
import br.com.evdelin.service.data.entities.Address;

import java.util.List;

/**
 * The stored delivery addresses. Writes run on the caller's thread (the database allows main-thread
 * queries); getAddresses follows every write.
 */
public class AddressListViewModel extends AndroidViewModel {

    private final AppDatabase database;
    private final AddressDao addressDao;
    private final LiveData<List<Address>> addresses;

    public AddressListViewModel(@NonNull Application application) {
        super(application);
        database = AppDatabase.getInstance(application);
        addressDao = database.getAddressDao();
        addresses = addressDao.observeAddresses();
    }

    public LiveData<List<Address>> getAddresses() {
        return addresses;
    }

    /**
     * The stored addresses read now, for callers off the main thread that can't observe.
     */
    public List<Address> getAddressList() {
        return addressDao.getAddresses();
    }

    public void insert(Address address) {
        addressDao.insert(address);
    }

    public void insertAddress(Address address) {
        addressDao.insert(address);
    }

    /**
     * Inserts the address, or replaces the stored one with the same id.
     */
    public void saveAddress(Address address) {
        addressDao.update(address);
    }

    public void update(Address address) {
        addressDao.update(address);
    }

    public void updateAddress(Address address) {
        addressDao.update(address);
    }

    /**
     * Keeps the address just edited, before the backend hears of it.
     */
    public void setAddress(Address address) {
        addressDao.update(address);
    }

    public void deleteAddress(Address address) {
        addressDao.delete(address);
    }

    /**
     * Replaces every stored address with the given list (the user's addresses from the backend).
     */
    public void setAddresses(final List<Address> addressList) {
        database.runInTransaction(() -> {
            addressDao.deleteAll();
            if (addressList != null) {
                addressDao.insertAll(addressList);
            }
        });
    }

    public void clearAddresses() {
        addressDao.deleteAll();
    }
}
