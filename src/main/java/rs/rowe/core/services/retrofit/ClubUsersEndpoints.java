/*
 * Single Retrofit query that searches a club's users by text, paged with limit and page, and
 * returns the parsed user list in an RxJava Maybe.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rs.rowe.coremodels.model.realm.user.User;

public interface ClubUsersEndpoints {
    @GET("club-users")
    @Headers(value = {"accept-content: application/json", "content-type: application/json"})
    Maybe<List<User>> queryClubUsers(@Query("club_id") int clubId, @Query("query") String query, @Query("limit") int limit, @Query("page") int page);
}
