/*
 * Writes the order history in bulk, observes it as a LiveData, and clears it.
 */
package br.com.evdelin.service.data.dao;

import androidx.lifecycle.LiveData;

import br.com.evdelin.service.data.entities.HistoricOrder;

import java.util.List;

public interface HistoricOrderDao {
    void insertAll(List<HistoricOrder> orders);

    LiveData<List<HistoricOrder>> observeHistoricOrders();

    void deleteAll();
}
