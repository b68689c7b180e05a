package br.com.evdelin.service.data.dao;

import br.com.evdelin.service.data.entities.City;

import java.util.List;

public interface CityDao {
    void insertAll(List<City> cities);

    List<City> getCities();

    /**
     * The cities of one state, matched on the state's name.
     */
    List<City> getStateCities(String state);

    void deleteAll();
}
