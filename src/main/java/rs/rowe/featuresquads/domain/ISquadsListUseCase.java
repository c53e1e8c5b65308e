/*
 * Declares the queries for a club's squad list. It loads the club's info and its squads filtered
 * by a search string, and synchronously checks whether squads may be created there.
 */
package rs.rowe.featuresquads.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.realm.club.Club;

public interface ISquadsListUseCase {
    Maybe<Club> clubInfo(int clubId);

    Maybe<List<Squad>> squads(int clubId, String search);

    boolean canCreateSquads(int clubId);
}
