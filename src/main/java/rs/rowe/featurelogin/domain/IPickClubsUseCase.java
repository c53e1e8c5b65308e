/*
 * Contract for loading a list of clubs through loadMyClubsNoUsers.
 */
package rs.rowe.featurelogin.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.realm.club.Club;

public interface IPickClubsUseCase {
    Maybe<List<Club>> loadMyClubsNoUsers();
}
