package br.com.evdelin.service.data.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.evdelin.service.data.database.AppDatabase;
import br.com.evdelin.service.data.entities.HistoricOrder;

import java.util.List;

/**
 * The order history stored in the HistoricOrder table, and the id of the user's last order.
 */
public class HistoricOrderViewModel extends AndroidViewModel {

    private final LiveData<List<HistoricOrder>> historicOrders;
    private final MutableLiveData<String> lastOrderId = new MutableLiveData<>();

    public HistoricOrderViewModel(@NonNull Application application) {
        super(application);
        historicOrders = AppDatabase.getInstance(application).getHistoricOrderDao().observeHistoricOrders();
    }

    public LiveData<List<HistoricOrder>> getHistoricOrders() {
        return historicOrders;
    }

    public LiveData<String> getLastOrderId() {
        return lastOrderId;
    }

    /**
     * Null when the user has no open order.
     */
    public void setLastOrderId(String orderId) {
        lastOrderId.postValue(orderId);
    }
}
