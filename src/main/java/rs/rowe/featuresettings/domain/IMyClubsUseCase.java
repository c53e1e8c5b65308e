/*
 * Declares one asynchronous load of the clubs for a given user id.
 */
package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.realm.club.Club;

public interface IMyClubsUseCase {
    Maybe<List<Club>> getClubs(int userId);
}
