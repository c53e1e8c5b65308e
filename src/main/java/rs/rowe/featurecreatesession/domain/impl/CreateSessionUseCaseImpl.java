/*
 * Serves the create-event and create-session screens by forwarding each call unchanged to one of
 * four repositories. Agenda calls cover creating, updating and loading sessions and events and
 * return Maybes. Club user, session type and focus lookups return their values directly. No
 * scheduler is applied here, so the caller or the repository decides which thread each call runs
 * on.
 */
package rs.rowe.featurecreatesession.domain.impl;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.core.repository.IFocusesRepository;
import rs.rowe.core.repository.ISessionTypeRepository;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.FocusMeta;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecreatesession.domain.ICreateSessionUseCase;

public class CreateSessionUseCaseImpl implements ICreateSessionUseCase {

    private final IAgendaRepository repository;
    private final IClubUserRepository clubUserRepository;
    private final ISessionTypeRepository sessionTypeRepository;
    private final IFocusesRepository focusesRepository;

    public CreateSessionUseCaseImpl(IAgendaRepository repository, IClubUserRepository clubUserRepository, ISessionTypeRepository sessionTypeRepository, IFocusesRepository focusesRepository) {
        this.repository = repository;
        this.clubUserRepository = clubUserRepository;
        this.sessionTypeRepository = sessionTypeRepository;
        this.focusesRepository = focusesRepository;
    }

    @Override
    public Maybe<ResponseBody> updateSession(CreateSessionModel model, boolean updateStructure, String updateType) {
        // The update flag and the update type are passed through as given. What they mean is
        // settled by the repository.
        return repository.updateSession(model, updateStructure, updateType);
    }

    @Override
    public Maybe<ResponseBody> updateEvent(CreateSessionModel model) {
        return repository.updateEvent(model);
    }

    @Override
    public Maybe<ResponseBody> createSession(CreateSessionModel model) {
        return repository.createSession(model);
    }

    @Override
    public Maybe<ResponseBody> createEvent(CreateSessionModel model) {
        return repository.createEvent(model);
    }

    @Override
    public Maybe<Agenda> loadAgenda(int agendaId) {
        return repository.loadAgenda(agendaId);
    }

    @Override
    public ClubUser getSelfClubUser(int clubId, int userId) {
        // The repository takes the user id first and the club id second, which is the reverse of
        // this method's parameter order.
        return clubUserRepository.getClubUser(userId, clubId);
    }

    @Override
    public SessionType getSessionTypeById(int id) {
        return sessionTypeRepository.getSessionTypeById(id);
    }

    @Override
    public List<FocusMeta> getAllFocuses() {
        return focusesRepository.getAllFocuses();
    }
}
