/*
 * Declares loading the active clubs and sending an updated ClubUser record. Both are Maybe calls,
 * returning the list or the raw response body.
 */
package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public interface IRowingDetailsUseCase {
    Maybe<List<Club>> getActiveClubs();

    Maybe<ResponseBody> updateClubUserData(ClubUser clubUser);
}
