/*
 * Declares the user operations that callers depend on, each returning an RxJava Maybe that emits
 * at most one value. The reads cover the signed-in user, one athlete's details within a club, and
 * paged, searchable user lists filtered by role and optionally by squad. The writes return the raw
 * OkHttp ResponseBody.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.dtos.accountsettings.UserAccountDetailsDto;
import rs.rowe.coremodels.dtos.profile.AthleteDetails;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.user.User;

public interface IUserRepository {
    Maybe<AthleteDetails> getAthleteDetails(int athleteId, int clubId);

    Maybe<User> getSelf();

    Maybe<RowersResponseRoot<List<User>>> getUsersByRole(int clubId, String search, List<Integer> roleIds, int limit, int page);

    /**
     * Same as getUsersByRole but also narrowed by squadIds. limit and page are passed through
     * unchanged.
     */
    Maybe<RowersResponseRoot<List<User>>> getUsersByRoleAndSquads(int clubId, String search, List<Integer> squadIds, List<Integer> roleIds, int limit, int page);

    Maybe<ResponseBody> updateAccountDetails(UserAccountDetailsDto accountDetailsDto);

    Maybe<ResponseBody> updateAthleteDetails(ClubUser clubUser);

    Maybe<ResponseBody> uploadUserPicture(String picturePath);
}
