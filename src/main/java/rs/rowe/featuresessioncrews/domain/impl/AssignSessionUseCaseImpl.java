/*
 * Lists a club's sessions within a time range and assigns crews to sessions, delegating to the
 * agenda and crews repositories. Neither method adds scheduler operators, so the threads used are
 * whatever the repository sources or the subscriber set.
 */
package rs.rowe.featuresessioncrews.domain.impl;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.ICrewsRepository;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featuresessioncrews.domain.IAssignSessionUseCase;

public class AssignSessionUseCaseImpl implements IAssignSessionUseCase {

    private final IAgendaRepository agendaRepository;
    private final ICrewsRepository crewsRepository;

    public AssignSessionUseCaseImpl(IAgendaRepository agendaRepository, ICrewsRepository crewsRepository) {
        this.agendaRepository = agendaRepository;
        this.crewsRepository = crewsRepository;
    }

    @Override
    public Maybe<List<Agenda>> listSessionsByType(DateTime startTime, DateTime endTime, int clubId,
                                                  ArrayList<Integer> type) {
        // The response is unwrapped through getData twice to reach the list of agendas.
        return this.agendaRepository.listSessionsByType(startTime, endTime, clubId, type)
                .map(rowersResponseRoot -> rowersResponseRoot.getData().getData());
    }

    @Override
    public Maybe<ResponseBody> assignCrewToSession(List<CrewViewModel> selectedCrew, List<Agenda> selectedSessions, Boolean addAthletes, Boolean verified) {
        // Only ids are sent. For example, crews 4 and 7 with session 12 give crewIds [4, 7] and
        // agendaIds [12]. Input order and duplicates are kept, and empty inputs send empty lists.
        List<Integer> crewIds = new ArrayList<>();
        for (CrewViewModel crew : selectedCrew) {
            crewIds.add(crew.getId());
        }
        List<Integer> agendaIds = new ArrayList<>();
        for (Agenda agenda : selectedSessions) {
            agendaIds.add(agenda.getId());
        }
        return this.crewsRepository.assignCrewsToSession(crewIds, agendaIds, addAthletes, verified);
    }
}
