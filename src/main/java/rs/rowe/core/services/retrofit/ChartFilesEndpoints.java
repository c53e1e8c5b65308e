/*
 * Retrofit declarations that download chart files from a URL passed with each call through @Url,
 * resolved against the base URL when relative. The JSON is parsed into ergstick, GPS or heart-rate
 * file models inside an RxJava Maybe.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.HrChartFile;

public interface ChartFilesEndpoints {
    @GET
    @Headers(value = {"content-type: application/json"})
    Maybe<ErgstickFile> getErgstickFile(@Url String url);

    @GET
    @Headers(value = {"content-type: application/json"})
    Maybe<GpsChartFile> getGpsFile(@Url String fileToDownURL);

    @GET
    @Headers(value = {"content-type: application/json"})
    Maybe<HrChartFile> getHrChartFile(@Url String fileToDownURL);
}
