package br.com.evdelin.service.data.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.evdelin.service.data.dao.CityDao;
import br.com.evdelin.service.data.database.AppDatabase;
import br.com.evdelin.service.data.entities.City;

import java.util.List;

/**
 * The served cities stored in the City table (the backend's list is saved there when it is loaded).
 */
public class CityViewModel extends AndroidViewModel {

    private final AppDatabase database;
    private final CityDao cityDao;
    private final MutableLiveData<List<City>> cities = new MutableLiveData<>();

    public CityViewModel(@NonNull Application application) {
        super(application);
        database = AppDatabase.getInstance(application);
        cityDao = database.getCityDao();
    }

    public LiveData<List<City>> getCities() {
        return cities;
    }

    /**
     * Reads the stored cities again, on the database's query executor, and hands them to getCities'
     * observers.
     */
    public void fetchCities() {
        database.getQueryExecutor().execute(() -> cities.postValue(cityDao.getCities()));
    }

    /**
     * Not on the main thread.
     */
    public List<City> getStateCities(String state) {
        return cityDao.getStateCities(state);
    }
}
