package rs.rowe.core.repository;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.Country;

public interface ICountryRepository {

    /**
     * Find a country by id
     *
     * @param id - id of the country
     * @return Country
     */
    Country getCountryById(int id);

    /**
     * List all countries
     *
     * @return List of countries
     */
    List<Country> getCountries();
}
