/*
 * Declares the Resale table's access: bulk insert, an observed LiveData list, a direct list read,
 * and clearing.
 */
package br.com.evdelin.service.data.dao;

import androidx.lifecycle.LiveData;

import br.com.evdelin.service.data.entities.Resale;

import java.util.List;

public interface ResaleDao {
    void insertAll(List<Resale> resales);

    LiveData<List<Resale>> observeResales();

    List<Resale> getAllResales();

    void deleteAll();
}
