/*
 * Backs squad creation and editing: it fetches the club users who may be put in a squad and
 * forwards squad read, create and edit calls to the squad repository. Only the user lookup sets
 * threads, subscribing on the io scheduler and delivering on the Android main thread. The other
 * three return the repository's Maybe as is, so their threading is whatever that Maybe already
 * has.
 */
package rs.rowe.featuresquads.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.repository.ISquadRepository;
import rs.rowe.core.repository.IUserRepository;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.domain.squad.create.SquadCreateObject;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresquads.domain.ICreateSquadUseCase;

public class CreateSquadUseCase implements ICreateSquadUseCase {
    private final IUserRepository userRepository;
    private final ISquadRepository squadRepository;

    public CreateSquadUseCase(ISquadRepository squadRepository, IUserRepository userRepository) {
        this.squadRepository = squadRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Maybe<List<User>> loadClubUsersForSquads(String query, int clubId) {
        // Role ids of the users that can be assigned to a squad
        List<Integer> roles = new ArrayList<Integer>();
        roles.add(2);
        roles.add(3);
        roles.add(6);

        // The response is unwrapped twice, from the outer result down to the user list inside its
        // data. subscribeOn takes effect wherever it sits in the chain, so observeOn alone decides
        // that results arrive on the main thread.
        return userRepository.getUsersByRole(clubId, query, roles, 1000, 1)
                .map(result -> result.getData().getData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Maybe<Squad> squad(int squadId) {
        return squadRepository.squad(squadId);
    }

    @Override
    public Maybe<Squad> createSquad(SquadCreateObject squadCreateObject) {
        return squadRepository.createSquad(squadCreateObject);
    }

    @Override
    public Maybe<Squad> editSquad(SquadCreateObject squadAssignmentObject) {
        return squadRepository.editSquad(squadAssignmentObject);
    }
}
