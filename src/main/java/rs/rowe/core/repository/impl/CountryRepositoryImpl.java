/*
 * Reads countries from the default Realm, either all of them or one by id, and returns unmanaged
 * copies made before the Realm is closed, so callers can keep using them afterwards.
 */
package rs.rowe.core.repository.impl;

import io.realm.Realm;

import java.util.List;

import rs.rowe.core.repository.ICountryRepository;
import rs.rowe.coremodels.model.realm.general.Country;

public class CountryRepositoryImpl implements ICountryRepository {
    @Override
    public List<Country> getCountries() {
        Realm realm = Realm.getDefaultInstance();
        List<Country> countries = realm.where(Country.class).findAll();
        countries = realm.copyFromRealm(countries);
        realm.close();
        return countries;
    }

    @Override
    public Country getCountryById(int countryId) {
        Realm realm = Realm.getDefaultInstance();
        Country country = realm.where(Country.class).equalTo("id", countryId).findFirst();
        // findFirst yields null for an unknown id, and that null is returned as is.
        if (country != null) {
            country = realm.copyFromRealm(country);
        }
        realm.close();

        return country;
    }
}
