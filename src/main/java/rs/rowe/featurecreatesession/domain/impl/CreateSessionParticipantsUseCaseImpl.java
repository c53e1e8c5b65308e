/*
 * Loads data for choosing session participants: the club's squads with their users, and the club
 * users who hold a fixed set of role ids. Both results come back as RxJava Maybes that run the
 * repository work on the io scheduler and deliver on the Android main thread. The user lookup can
 * then narrow the list to ids the caller already holds.
 */
package rs.rowe.featurecreatesession.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.repository.ISquadRepository;
import rs.rowe.core.repository.IUserRepository;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featurecreatesession.domain.ICreateSessionParticipantsUseCase;

public class CreateSessionParticipantsUseCaseImpl implements ICreateSessionParticipantsUseCase {

    private final ISquadRepository squadRepository;
    private final IUserRepository userRepository;

    public CreateSessionParticipantsUseCaseImpl(ISquadRepository squadRepository, IUserRepository userRepository) {
        this.squadRepository = squadRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Maybe<List<Squad>> listSquadsWithUsers(int clubId, String searchQuery) {
        return squadRepository.listSquadsWithUsers(clubId, searchQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<List<User>> getUsersByRole(int clubId, List<Integer> currentUserIds, String filterValue, List<Integer> filterSquadIds) {
        // The role filter is always ids 2, 3 and 6, whatever the caller passes.
        List<Integer> filterRoleIds = new ArrayList<>();
        filterRoleIds.add(2);
        filterRoleIds.add(3);
        filterRoleIds.add(6);

        return userRepository.getUsersByRoleAndSquads(clubId, filterValue, filterSquadIds, filterRoleIds, 999, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    List<User> users = (List<User>) response.getData().getData();

                    // An empty id list means no narrowing. Otherwise only users whose id is in the
                    // list are kept: ids [5, 9] against users 5, 7 and 9 returns users 5 and 9, in
                    // the repository's order.
                    if (currentUserIds.size() == 0) {
                        return users;
                    }

                    List<User> filteredUsers = new ArrayList<>();

                    for (User user : users) {
                        if (currentUserIds.contains(user.getId())) {
                            filteredUsers.add(user);
                        }
                    }
                    return filteredUsers;
                });
    }
}
