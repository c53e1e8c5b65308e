/*
 * Retrofit declarations for club membership, search, editing and the club's GMT age settings. Most
 * calls return an RxJava Maybe: fetches are parsed into models such as Club, ClubSearchItem or
 * ClubResponseDto, and changes return the raw ResponseBody. getMyClubs alone returns a plain Call,
 * so the caller must execute or enqueue it. Depending on the endpoint, the club id is sent as a
 * path segment, a query parameter or a form field.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rs.rowe.coremodels.dtos.club.ClubResponseDto;
import rs.rowe.coremodels.dtos.clubsearch.ClubSearchItem;
import rs.rowe.coremodels.model.domain.club.ClubGMTAgeSetting;
import rs.rowe.coremodels.model.realm.club.Club;

public interface ClubEndpoints {
    /**
     * The club goes in the path and the member id in a form field; leaveClub has the same shape.
     */
    @FormUrlEncoded
    @POST("join-club/{clubId}")
    @Headers(value = {"accept-content: application/json"})
    Maybe<ResponseBody> joinClub(@Path("clubId") int clubId, @Field("id") int id);

    @FormUrlEncoded
    @POST("leave-club/{clubId}")
    @Headers(value = {"accept-content: application/json"})
    Maybe<ResponseBody> leaveClub(@Path("clubId") int clubId, @Field("id") int id);

    /**
     * Returns a single search result object that embeds events, squads and athletes for the term,
     * with limit sent alongside.
     */
    @FormUrlEncoded
    @POST("search-in-club?include=events.statistics,events.session.structure,squads.statistics,athletes")
    @Headers(value = {"accept-content: application/json"})
    Maybe<ClubSearchItem> searchInClub(@Field("club_id") int clubId, @Field("term") String filter, @Field("limit") int limit);

    /**
     * Paged text search that returns the raw body with club_user embedded for each club.
     */
    @GET("clubs?include=club_user")
    @Headers(value = {"accept-content: application/json", "content-type: application/json"})
    Maybe<ResponseBody> queryClubs(@Query("query") String query, @Query("page") int page);

    @POST("delete-club/{clubId}")
    @Headers(value = {"accept-content: application/json"})
    Maybe<ResponseBody> removeClub(@Path("clubId") int clubId);

    @POST("edit-club/{clubId}")
    @Headers(value = {"accept-content: application/json"})
    Maybe<ResponseBody> editClub(@Path("clubId") int clubId, @Body RequestBody body);

    /**
     * Settings are written as a JSON body but read back by club_id as a list of ClubGMTAgeSetting.
     */
    @POST("set-gmts")
    @Headers(value = {"content-type: application/json"})
    Maybe<ResponseBody> setClubGmts(@Body RequestBody body);

    @GET("get-gmts")
    @Headers(value = {"content-type: application/json"})
    Maybe<List<ClubGMTAgeSetting>> getClubGmts(@Query("club_id") int clubId);

    @GET("clubs/{club_id}?include=all_club_users.user,all_club_users.roles")
    @Headers(value = {"content-type: application/json"})
    Maybe<Club> getClubInfoWithUsers(@Path("club_id") int id);

    @GET("clubs/{club_id}?include=club_user.permissions,club_user.roles")
    @Headers(value = {"content-type: application/json"})
    Maybe<Club> getClubInfo(@Path("club_id") int id);

    /**
     * Typed my-clubs query that embeds permissions, roles and subscription features but not the
     * all_club_users list or the creator that getMyClubs requests.
     */
    @GET("my-clubs?include=permissions,roles,club.club_user.permissions,club.club_user.roles,club.subscription_info.subscription_plan.features")
    @Headers(value = {"content-type: application/json"})
    Maybe<ClubResponseDto> getMyClubsNoUsers();

    @GET("my-clubs?include=permissions,club.creator,club.club_user.roles,club.all_club_users.roles,club.subscription_info.subscription_plan.features")
    @Headers(value = {"content-type: application/json"})
    Call<ResponseBody> getMyClubs();

    @Headers(value = {"content-type: application/json"})
    @POST("add-invite-to-club")
    Maybe<ResponseBody> inviteToClub(@Body RequestBody body);

    @Headers(value = {"content-type: application/json"})
    @POST("update-gmt-distribution")
    Maybe<ResponseBody> updateGmtDistributions(@Body RequestBody body);
}
