/*
 * Declares the club-scoped participant lookups used when creating a session: users filtered by
 * search text and squad ids, and squads together with their users. Each result comes as an RxJava
 * Maybe.
 */
package rs.rowe.featurecreatesession.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.realm.user.User;

public interface ICreateSessionParticipantsUseCase {

    Maybe<List<User>> getUsersByRole(int clubId, List<Integer> currentUserIds, String searchKey, List<Integer> filterSquadIds);

    Maybe<List<Squad>> listSquadsWithUsers(int clubId, String searchKey);
}
