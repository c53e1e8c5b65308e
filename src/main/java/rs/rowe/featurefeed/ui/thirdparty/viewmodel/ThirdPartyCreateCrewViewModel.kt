/*
 * Runs crew creation as a chain of requests through ThirdWidgetPartyInteractor, each started from
 * the success callback of the one before. The chain creates a default crew for the stored club,
 * assigns it to the session and adds the logged-in user to it. Unless createCrewNoImport is set,
 * it then assigns the imported file to the crew. processCrewStatus becomes LOADING when the chain
 * starts and FINISHED when its last step succeeds, and an error reported by any request stops the
 * chain through onError.
 */
package rs.rowe.featurefeed.ui.thirdparty.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.michaelflisar.rxbus2.RxBus
import javax.inject.Inject
import retrofit2.HttpException
import rs.rowe.busevents.fileimport.FileAssignedToCrewEvent
import rs.rowe.busevents.session.CreateSessionEvent
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.ResourceProvider
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.AssignAthleteToCrewRequest
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.AssignCrewToSessionRequest
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.AssignFileToCrewRequest
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.CreateDefaultCrewRequest
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.domain.thirdpartywidget.ThirdWidgetPartyInteractor

class ThirdPartyCreateCrewViewModel @Inject constructor(
    private val interactor: ThirdWidgetPartyInteractor,
    private val clubPreferencesProvider: IClubPreferencesProvider,
    private val loginPreferencesProvider: ILoginPreferencesProvider,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel() {

    val processCrewStatus = MutableLiveData<ServiceStatus>()
    val processCrewError = MutableLiveData<String?>()

    /**
     * Sets ERROR together with a message: Retrofit's status message for an HTTP error response,
     * otherwise the generic create-crew error string.
     */
    private fun onError(throwable: Throwable) {
        processCrewStatus.value = ServiceStatus.ERROR
        if (throwable is HttpException) {
            processCrewError.value = throwable.message()
        } else {
            processCrewError.value = resourceProvider.getString(R.string.third_party_create_crew_error)
        }
    }

    fun createCrew(
        boatType: Int, gender: Int, level: Int, crewWeight: Int,
        sessionId: Int, createCrewNoImport: Boolean
    ) {
        // This is set before the first request so the screen shows progress for the whole chain,
        // not just this step.
        processCrewStatus.value = ServiceStatus.LOADING

        addDisposable(
            interactor.createDefaultCrew
                .execute(
                    CreateDefaultCrewRequest(
                        clubId = clubPreferencesProvider.getClubId(),
                        boatType,
                        gender,
                        level,
                        crewWeight
                    )
                )
                .subscribe(
                    { body ->
                        // The new crew's id is read from data.id of the response
                        val jsonObject = JsonParser().parse(body.string()).asJsonObject
                        // Expects a body shaped like {"data":{"id":42}}, which gives crewId 42 for
                        // the following steps.
                        val data = (jsonObject["data"])
                        val crewId = data.asJsonObject["id"].asInt

                        assignCrewToSession(
                            crewId,
                            sessionId,
                            createCrewNoImport
                        )
                    },
                    { throwable: Throwable -> onError(throwable) })
        )
    }

    /**
     * Links the new crew to the session, sending sessionId as the request's eventId.
     */
    private fun assignCrewToSession(crewId: Int, sessionId: Int, createCrewNoImport: Boolean) {
        addDisposable(
            interactor.assignCrewToSession
                .execute(
                    AssignCrewToSessionRequest(crewId = crewId, eventId = sessionId)
                )
                .subscribe(
                    { body ->
                        assignAthletesToCrew(crewId, sessionId, createCrewNoImport)
                    },
                    { throwable: Throwable -> onError(throwable) }
                )
        )
    }

    /**
     * Adds the user id from login preferences to the crew as its athlete; once this succeeds, the
     * no-import flag picks the final step.
     */
    private fun assignAthletesToCrew(crewId: Int, sessionId: Int, createCrewNoImport: Boolean) {
        addDisposable(
            interactor.assignAthleteToCrew
                .execute(
                    AssignAthleteToCrewRequest(
                        crewId,
                        athleteId = loginPreferencesProvider.getUserId()
                    )
                )
                .subscribe(
                    { body ->
                        if (!createCrewNoImport) {
                            assignImportedFileToCew(crewId, sessionId)
                        } else {
                            // Without a file import this is the last step, so FINISHED closes the
                            // screen, and both bus events are sent, the second one carrying the
                            // session id.
                            processCrewStatus.value = ServiceStatus.FINISHED
                            RxBus.get().send(FileAssignedToCrewEvent())
                            RxBus.get().send(CreateSessionEvent(sessionId, false))
                        }
                    },
                    { throwable: Throwable -> onError(throwable) }
                )
        )
    }

    private fun assignImportedFileToCew(crewId: Int, sessionId: Int) {
        addDisposable(
            interactor.assignImportedFileToCew
                .execute(
                    AssignFileToCrewRequest(crewId, sessionId)
                )
                .subscribe(
                    { body ->
                        body.string()
                        // FINISHED here closes the screen; only FileAssignedToCrewEvent is sent on
                        // this path, unlike the no-import branch, which also sends
                        // CreateSessionEvent.
                        processCrewStatus.value = ServiceStatus.FINISHED

                        RxBus.get().send(FileAssignedToCrewEvent())
                    },
                    { throwable: Throwable -> onError(throwable) }
                )
        )
    }

    companion object {
        private val TAG: String = ThirdPartyCreateCrewViewModel::class.java.simpleName
    }
}
