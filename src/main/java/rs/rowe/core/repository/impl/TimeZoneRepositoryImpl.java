/*
 * Reads every stored TimeZone from the default Realm and returns them as detached copies.
 */
package rs.rowe.core.repository.impl;

import io.realm.Realm;

import java.util.List;

import rs.rowe.core.repository.ITimeZoneRepository;
import rs.rowe.coremodels.model.realm.general.TimeZone;

public class TimeZoneRepositoryImpl implements ITimeZoneRepository {

    @Override
    public List<TimeZone> getTimezones() {
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm detaches the results, so the list stays readable after the Realm is closed
        // below.
        List<TimeZone> timeZones = realm.copyFromRealm(realm.where(TimeZone.class).findAll());
        realm.close();
        return timeZones;
    }
}
