/*
 * Declares a lookup of a club's members by club id.
 */
package rs.rowe.featureprofile.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.domain.squad.SquadOrClubMember;

public interface IProfileAthletesUseCase {
    Maybe<List<SquadOrClubMember>> clubInfoWithUsers(int clubId);
}
