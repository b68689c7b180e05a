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
 * The stored delivery addresses. Writes run in order on the database's transaction executor, so
 * the screens may call them on the main thread; getAddresses follows every write.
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
     * The stored addresses read now; not on the main thread.
     */
    public List<Address> getAddressList() {
        return addressDao.getAddresses();
    }

    public void insert(Address address) {
        write(() -> addressDao.insert(address));
    }

    public void insertAddress(Address address) {
        write(() -> addressDao.insert(address));
    }

    /**
     * Inserts the address, or replaces the stored one with the same id.
     */
    public void saveAddress(Address address) {
        write(() -> addressDao.update(address));
    }

    public void update(Address address) {
        write(() -> addressDao.update(address));
    }

    public void updateAddress(Address address) {
        write(() -> addressDao.update(address));
    }

    /**
     * Keeps the address just edited, before the backend hears of it.
     */
    public void setAddress(Address address) {
        write(() -> addressDao.update(address));
    }

    public void deleteAddress(Address address) {
        write(() -> addressDao.delete(address));
    }

    /**
     * Replaces every stored address with the given list (the user's addresses from the backend).
     */
    public void setAddresses(final List<Address> addressList) {
        write(() -> database.runInTransaction(() -> {
            addressDao.deleteAll();
            if (addressList != null) {
                addressDao.insertAll(addressList);
            }
        }));
    }

    public void clearAddresses() {
        write(() -> addressDao.deleteAll());
    }

    private void write(Runnable write) {
        database.getTransactionExecutor().execute(write);
    }
}
