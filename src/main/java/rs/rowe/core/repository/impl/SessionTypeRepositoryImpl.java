/*
 * Reads session types from the default Realm and returns them as plain objects copied out before
 * the instance is closed. Two methods filter by fixed id lists, one to include and one to exclude,
 * and one looks up a single type by id.
 */
package rs.rowe.core.repository.impl;

import io.realm.Realm;

import java.util.List;

import rs.rowe.core.repository.ISessionTypeRepository;
import rs.rowe.coremodels.model.realm.general.SessionType;

public class SessionTypeRepositoryImpl implements ISessionTypeRepository {

    @Override
    public List<SessionType> getAvailableSessionTypesForClub() {
        Realm realm = Realm.getDefaultInstance();
        // Only rows whose id is in this list are returned, whatever else is stored.
        Integer[] includes = new Integer[]{1, 3, 4, 5, 8};

        List<SessionType> typeList = realm.copyFromRealm(
                realm.where(SessionType.class)
                        .in("id", includes)
                        .findAll()
        );
        realm.close();
        return typeList;
    }

    @Override
    public List<SessionType> getAssignableSessionTypes() {
        Realm realm = Realm.getDefaultInstance();
        // Every stored type is returned except those whose id is in this list.
        Integer[] excludes = new Integer[]{6};

        List<SessionType> typeList = realm.copyFromRealm(
                realm.where(SessionType.class)
                        .not()
                        .in("id", excludes)
                        .findAll()
        );
        realm.close();
        return typeList;
    }

    @Override
    public SessionType getSessionTypeById(int id) {
        Realm realm = Realm.getDefaultInstance();
        SessionType type = realm.where(SessionType.class)
                .equalTo("id", id)
                .findFirst();
        // Returns null when no type has the id. Otherwise it returns a copy, because a managed
        // object would be unusable after close.
        SessionType result = null;
        if (type != null) result = realm.copyFromRealm(type);
        realm.close();

        return result;
    }
}
