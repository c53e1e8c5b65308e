/*
 * Reads focus metadata from the default Realm, either all rows or one of two fixed id subsets, and
 * returns them as detached lists.
 */
package rs.rowe.core.repository.impl;

import io.realm.Realm;

import java.util.List;

import rs.rowe.core.repository.IFocusesRepository;
import rs.rowe.coremodels.model.realm.general.FocusMeta;

public class FocusesRepositoryImpl implements IFocusesRepository {
    @Override
    public List<FocusMeta> getAllFocuses() {
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm makes unmanaged copies, which is what keeps the list usable after the
        // Realm is closed on the next line.
        List<FocusMeta> list = realm.copyFromRealm(realm.where(FocusMeta.class).findAll());
        realm.close();
        return list;
    }

    @Override
    public List<FocusMeta> getSCFocuses() {
        Realm realm = Realm.getDefaultInstance();
        // Only rows whose id is in this array are returned; an id with no matching row is simply
        // absent from the result.
        Integer[] ids = {1,3,4,5,6,7,8,9,10,11,12,13,14,15,18,19};
        List<FocusMeta> list = realm.copyFromRealm(realm.where(FocusMeta.class)
                .in("id", ids)
                .findAll());
        realm.close();
        return list;
    }

    @Override
    public List<FocusMeta> getERGOFocuses() {
        Realm realm = Realm.getDefaultInstance();
        Integer[] ids = {1,2,3,4,7};
        List<FocusMeta> list = realm.copyFromRealm(realm.where(FocusMeta.class)
                .in("id", ids)
                .findAll());
        realm.close();
        return list;
    }
}
