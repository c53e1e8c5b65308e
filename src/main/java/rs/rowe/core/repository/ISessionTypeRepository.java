/*
 * Synchronous session type lookups: types available to the club, assignable types, and one type by
 * id.
 */
package rs.rowe.core.repository;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.SessionType;

public interface ISessionTypeRepository {

    List<SessionType> getAvailableSessionTypesForClub();

    List<SessionType> getAssignableSessionTypes();

    SessionType getSessionTypeById(int sessionTypeId);

}
