/*
 * Declares a single parameterless GET that loads the intensities list and converts it into
 * IntensityMeta objects.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import rs.rowe.coremodels.model.realm.general.IntensityMeta;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface IntensityEndpoints {

    @GET("intensities")
    @Headers("content-type:application/json")
    Maybe<List<IntensityMeta>> getIntensities();
}
