/*
 * Gathers the data for building a crew from five repositories: assignable users, squads with their
 * users and the club's GMT age settings. It also sends athlete assignments to the crews
 * repository. Only getAllAssignableUsers converts data and switches threads: it subscribes on io
 * and maps results to CrewUserViewModel on the main thread. The other three methods return the
 * repository Maybe unchanged.
 */
package rs.rowe.featuresessioncrews.domain.impl;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.ICrewsRepository;
import rs.rowe.core.repository.ISquadRepository;
import rs.rowe.core.repository.IUserRepository;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.domain.club.ClubGMTAgeSetting;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresessioncrews.domain.ICreateCrewUseCase;

public class CreateCrewUseCase implements ICreateCrewUseCase {

    private final ICrewsRepository crewsRepository;
    private final ISquadRepository squadRepository;
    private final IClubRepository clubsRepository;
    private final IUserRepository userRepository;
    private final IAgendaRepository agendaRepository;

    public CreateCrewUseCase(ICrewsRepository crewsRepository, ISquadRepository squadRepository, IClubRepository clubsRepository, IUserRepository userRepository, IAgendaRepository agendaRepository) {
        this.crewsRepository = crewsRepository;
        this.squadRepository = squadRepository;
        this.clubsRepository = clubsRepository;
        this.userRepository = userRepository;
        this.agendaRepository = agendaRepository;
    }

    @Override
    public Maybe<List<CrewUserViewModel>> getAllAssignableUsers(int clubId, int agendaId) {
        // A positive agendaId, such as 15, takes users from that session's participants. An id of
        // 0 or below falls through to the club-wide role query further down.
        if (agendaId > 0) {
            return this.agendaRepository.getSingleSessionForCrewParticipants(agendaId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(agenda -> {
                        List<CrewUserViewModel> allUsers = new ArrayList<>();
                        RealmList<Participant> participantRealmList = agenda.getParticipants();
                        // Participants whose isAthlete is false are skipped. A session with five
                        // participants, two of them athletes, yields two users, and a session with
                        // no participants yields an empty list.
                        for (Participant participant : participantRealmList) {
                            // add user with athlete role
                            if (participant.isAthlete()) {
                                allUsers.add(CrewUserViewModel.fromUser(participant.getUser()));
                            }
                        }
                        return allUsers;
                    });
        }

        // The club-wide query ignores agendaId and always sends the role list [2] together with
        // the fixed arguments shown.
        List<Integer> roles = new ArrayList<>();
        roles.add(2);

        return this.userRepository.getUsersByRole(clubId, "", roles, 9999, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(clubUsersResponse -> {
                    // Each user in the nested response data becomes one view model, and the
                    // response order is kept.
                    List<User> allUsers = clubUsersResponse.getData().getData();

                    List<CrewUserViewModel> userList = new ArrayList<>();
                    for (User user : allUsers) {
                        userList.add(CrewUserViewModel.fromUser(user));
                    }
                    return userList;
                });
    }

    @Override
    public Maybe<ResponseBody> assignAthletesToCrew(JsonObject bodyParams) {
        // The caller's JSON body is passed straight through with no scheduler operators, so the
        // caller decides which threads are used.
        return this.crewsRepository.assignAthletesToCrew(bodyParams);
    }

    @Override
    public Maybe<List<Squad>> listSquadsWithUsers(int clubId) {
        return this.squadRepository.listSquadsWithUsers(clubId, "");
    }

    @Override
    public Maybe<List<ClubGMTAgeSetting>> getClubGMTS(int clubId) {
        return clubsRepository.getClubGMTS(clubId);
    }

}
