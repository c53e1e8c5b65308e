/*
 * Declares the Retrofit calls that search a club's exercises for a sport and add a new one, with
 * both calls converting the response to the Excersize model.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rs.rowe.coremodels.model.realm.session.structure.Excersize;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface ExercisesEndpoints {

    // limit and page are int primitives, so they are always sent, even as 0, while a null query
    // String is left out of the URL by Retrofit.
    @GET("exercises")
    @Headers({"accept-content:application/json","content-type:application/json"})
    Maybe<List<Excersize>> queryExercises(@Query("club_id") int clubId,
                                          @Query("sport") int sport,
                                          @Query("query") String query,
                                          @Query("limit") int limit,
                                          @Query("page") int page);

    // The response is converted into an Excersize rather than returned raw, so the reply must
    // match that model for the Maybe to emit.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("exercises/add")
    Maybe<Excersize> createExercise(@Field("club_id") int clubId,
                                    @Field("sport") int sport,
                                    @Field("name") String name);

}
