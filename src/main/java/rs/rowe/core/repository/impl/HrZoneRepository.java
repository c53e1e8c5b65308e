/*
 * Loads every heart-rate zone row from the default Realm as unmanaged copies, so the returned list
 * stays usable after the Realm is closed.
 */
package rs.rowe.core.repository.impl;

import io.realm.Realm;

import java.util.List;

import rs.rowe.core.repository.IHrZoneRepository;
import rs.rowe.coremodels.model.realm.general.HrZoneMeta;

public class HrZoneRepository implements IHrZoneRepository {
    @Override
    public List<HrZoneMeta> getAllHrZones() {
        Realm realm = Realm.getDefaultInstance();
        List<HrZoneMeta> list = realm.copyFromRealm(realm.where(HrZoneMeta.class).findAll());
        realm.close();
        return list;
    }
}
