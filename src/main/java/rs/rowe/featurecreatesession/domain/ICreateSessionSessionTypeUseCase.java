/*
 * Declares a synchronous lookup that returns the session types offered when creating a session.
 */
package rs.rowe.featurecreatesession.domain;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.SessionType;

public interface ICreateSessionSessionTypeUseCase {

    List<SessionType> getSessionTypeForCreateSession();
}
