/*
 * Declares one GET that searches event tags by a text query within a club; a null query is left
 * out of the request by Retrofit.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rs.rowe.coremodels.model.realm.session.tags.Tag;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface TagEndpoints {

    @Headers("content-type:application/json")
    @GET("event-tags")
    Maybe<List<Tag>> getTags(@Query("query") String query,
                             @Query("club_id") int club_id);
}
