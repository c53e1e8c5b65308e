/*
 * Supplies the session types offered when creating a session by handing the session type
 * repository's list of assignable types straight back to the caller, with no filtering or thread
 * switching.
 */
package rs.rowe.featurecreatesession.domain.impl;

import java.util.List;

import rs.rowe.core.repository.ISessionTypeRepository;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.featurecreatesession.domain.ICreateSessionSessionTypeUseCase;

public class CreateSessionSessionTypeUseCaseImpl implements ICreateSessionSessionTypeUseCase {

    private final ISessionTypeRepository sessionTypeRepository;

    public CreateSessionSessionTypeUseCaseImpl(ISessionTypeRepository sessionTypeRepository) {
        this.sessionTypeRepository = sessionTypeRepository;
    }

    @Override
    public List<SessionType> getSessionTypeForCreateSession() {
        return sessionTypeRepository.getAssignableSessionTypes();
    }
}
