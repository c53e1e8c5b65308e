/*
 * Adds one athlete to a crew by posting a JSON body to the crews repository, subscribed on IO with
 * the result delivered on the main thread.
 */
package rs.rowe.featurefeed.domain.thirdpartywidget

import com.google.gson.JsonObject
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.ICrewsRepository
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.AssignAthleteToCrewRequest

class AssignAthleteToCrew(private val crewsRepository: ICrewsRepository): UseCase<Maybe<ResponseBody>, AssignAthleteToCrewRequest>() {
    override fun execute(data: AssignAthleteToCrewRequest): Maybe<ResponseBody> {

        // For crewId 7 and athleteId 42, the body is
        // {"crew_id":7,"crew_users":{"42":{"position":1,"group":1}}}, and the athlete always takes
        // position 1 in group 1.
        val body = JsonObject()
        body.addProperty("crew_id", data.crewId)

        val position = JsonObject()
        position.addProperty("position", 1)
        position.addProperty("group", 1)

        val crewUsers = JsonObject()
        crewUsers.add(""+data.athleteId, position)

        body.add("crew_users", crewUsers)

        return crewsRepository.assignAthletesToCrew(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

}
