/*
 * Lets a screen read the stored resales directly through the shared AppDatabase's ResaleDao, which
 * the constructor fetches once.
 */
package br.com.evdelin.service.data.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import br.com.evdelin.service.data.dao.ResaleDao;
import br.com.evdelin.service.data.database.AppDatabase;
import br.com.evdelin.service.data.entities.Resale;

import java.util.List;

/**
 * The resales stored in the Resale table.
 */
public class ResaleViewModel extends AndroidViewModel {

    private final ResaleDao resaleDao;

    public ResaleViewModel(@NonNull Application application) {
        super(application);
        resaleDao = AppDatabase.getInstance(application).getResaleDao();
    }

    /**
     * Returns what getAllResales gives at call time; unlike the other view models' observed lists,
     * nothing here follows later writes.
     */
    public List<Resale> getResaleList() {
        return resaleDao.getAllResales();
    }
}
