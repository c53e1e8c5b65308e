/*
 * Declares what creating or editing a squad needs. It can search a club's users by text, load a
 * squad by id, and create or edit a squad from a SquadCreateObject. Every call returns a Maybe.
 */
package rs.rowe.featuresquads.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.domain.squad.create.SquadCreateObject;
import rs.rowe.coremodels.model.realm.user.User;

public interface ICreateSquadUseCase {
    Maybe<List<User>> loadClubUsersForSquads(String search, int clubId);

    Maybe<Squad> squad(int id);

    Maybe<Squad> createSquad(SquadCreateObject object);

    Maybe<Squad> editSquad(SquadCreateObject object);
}
