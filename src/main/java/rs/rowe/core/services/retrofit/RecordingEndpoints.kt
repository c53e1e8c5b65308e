/*
 * Declares a Retrofit call that posts a prepared JSON body to live-results/create and returns the
 * server's LiveMessage list as an RxJava Maybe.
 */
package rs.rowe.core.services.retrofit

import io.reactivex.Maybe
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import rs.rowe.coremodels.model.domain.recording.livedata.LiveMessage

interface RecordingEndpoints {
    @POST("live-results/create")
    @Headers("content-type: application/json")
    fun uploadLiveResults(@Body body: RequestBody): Maybe<List<LiveMessage>>
}
