/*
 * A view model that loads one agenda and deletes, favourites or sets attendance on it, publishing
 * loading, success and error states through LiveData fields. Each interactor result and each
 * event-bus subscription is passed to addDisposable. Session-update events reload the agenda whose
 * id the event carries. Crew create, update and delete events reload the id last stored by
 * loadAgenda, so loadAgenda should run first; until then those reloads use 0. The group-summary
 * builder is a pure mapping that touches no state.
 */
package rs.rowe.featuresession.ui

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.michaelflisar.rxbus2.RxBusBuilder
import com.michaelflisar.rxbus2.rx.RxBusMode

import javax.inject.Inject

import retrofit2.HttpException

import rs.rowe.busevents.crew.CreateCrewEvent
import rs.rowe.busevents.crew.DeleteCrewEvent
import rs.rowe.busevents.crew.UpdateCrewEvent
import rs.rowe.busevents.session.UpdateSessionEvent
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.ResourceProvider
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.model.domain.SetAttendanceModel
import rs.rowe.coremodels.model.domain.request.session.DeleteAgendaRequest
import rs.rowe.coremodels.model.domain.request.session.LoadAgendaRequest
import rs.rowe.coremodels.model.domain.request.session.SetFavoriteSessionRequest
import rs.rowe.coremodels.model.domain.response.UseCaseResponse
import rs.rowe.coremodels.model.domain.scworkstructure.ScStructureAthlete
import rs.rowe.coremodels.model.domain.scworkstructure.ScStructureExercise
import rs.rowe.coremodels.model.domain.scworkstructure.ScStructureGroup
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure
import rs.rowe.featuresession.R
import rs.rowe.featuresession.domain.session.SessionInteractor

class SessionModel @Inject constructor(
    private val interactor: SessionInteractor,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    /**
     * Written by loadAgenda, reloadAgenda and a successful favouriteSession, so observers see the
     * latest agenda from whichever ran last.
     */
    val agenda = MutableLiveData<UseCaseResponse<Agenda>>()
    val favoriteSession = MutableLiveData<UseCaseResponse<Any>>()
    val settingAttendanceData = MutableLiveData<UseCaseResponse<Any>>()
    /**
     * On error, agendaDeleteMessage is assigned before the status, so an observer reacting to
     * ERROR can already read the message.
     */
    val agendaDeleteStatus = MutableLiveData<ServiceStatus>()
    val agendaDeleteMessage = MutableLiveData<String>()

    val selectedTabPosition = MutableLiveData<Int>()

    /**
     * Set only by loadAgenda; crew-event reloads read it.
     */
    private var agendaId = 0

    init {
        // Reloads with the event's sessionId without changing agendaId, so later crew-event
        // reloads still use the stored id.
        RxBusBuilder.create(UpdateSessionEvent::class.java).withMode(RxBusMode.Main).build().apply {
            addDisposable(subscribe {
                reloadAgenda(it.sessionId)
            })
        }
        val deleteCrewFlowable = RxBusBuilder.create(DeleteCrewEvent::class.java).withMode(RxBusMode.Main).build()
        val updateCrewFlowable = RxBusBuilder.create(UpdateCrewEvent::class.java).withMode(RxBusMode.Main).build()
        val createCrewFlowable = RxBusBuilder.create(CreateCrewEvent::class.java).withMode(RxBusMode.Main).build()
        addDisposable(deleteCrewFlowable.subscribe { reloadAgenda(agendaId) })
        addDisposable(updateCrewFlowable.subscribe { reloadAgenda(agendaId) })
        addDisposable(createCrewFlowable.subscribe {
            // Tab position 2 is chosen before the reload starts.
            selectedTabPosition.value = 2
            reloadAgenda(agendaId)
        })

    }

    fun setAttendance(attendance: SetAttendanceModel) {
        // Loading is published first; the single stream then replaces it with success or error.
        settingAttendanceData.value = UseCaseResponse.loading()
        addDisposable(interactor.setAttendance.execute(attendance)
            .subscribe({

                settingAttendanceData.value = UseCaseResponse.success(Any())

            }, {
                // An HttpException is kept as the error itself, while any other failure becomes
                // the localized upload-error string.
                settingAttendanceData.value =
                    if (it is HttpException)
                        UseCaseResponse.error(it)
                    else
                        UseCaseResponse.error(
                            resourceProvider.getString(
                                R.string.view_session_attendance_upload_error
                            )
                        )

            }))
    }

    /**
     * Storing the id before the request lets later crew-event reloads target this agenda.
     */
    fun loadAgenda(agendaId: Int) {
        this.agendaId = agendaId
        agenda.value = UseCaseResponse.loading()
        addDisposable(interactor.loadAgenda.execute(LoadAgendaRequest(agendaId, true))
            .subscribe({
                agenda.value = UseCaseResponse.success(it)
            }, {
                Log.e(TAG, "loadAgenda: ", it)
                agenda.value = UseCaseResponse.error(it)
            }))
    }

    /**
     * Unlike loadAgenda, no loading state is posted and nothing is logged on failure, so observers
     * keep the current agenda until the result arrives.
     */
    fun reloadAgenda(agendaId: Int) {
        addDisposable(interactor.loadAgenda.execute(LoadAgendaRequest(agendaId, false))
            .subscribe({
                agenda.value = UseCaseResponse.success(it)
            }, {
                agenda.value = UseCaseResponse.error(it)
            }))
    }

    fun deleteAgenda(agendaId: Int, isEvent: Boolean) {
        agendaDeleteStatus.value = ServiceStatus.LOADING
        addDisposable(interactor.deleteAgenda.execute(DeleteAgendaRequest(agendaId, isEvent))
            .subscribe({
                agendaDeleteStatus.value = ServiceStatus.FINISHED
            }, {
                // Both branches end in ERROR; an HttpException supplies Retrofit's HTTP status
                // message, and any other throwable supplies its own message, which may be null.
                if (it is HttpException) {
                    agendaDeleteMessage.value = it.message()
                    agendaDeleteStatus.value = ServiceStatus.ERROR

                } else {
                    agendaDeleteMessage.value = it.message
                    agendaDeleteStatus.value = ServiceStatus.ERROR
                }
            }))
    }

    /**
     * The interactor returns the updated agenda, so one success publishes to both favoriteSession
     * and agenda; a failure updates only favoriteSession.
     */
    fun favouriteSession(id: Int, isFavourite: Boolean) {
        this.favoriteSession.value = UseCaseResponse.loading()
        addDisposable(
            interactor.favoriteSession.execute(SetFavoriteSessionRequest(id, isFavourite))
                .subscribe({
                    this.favoriteSession.value = UseCaseResponse.success(Any())
                    this.agenda.value = UseCaseResponse.success(it)
                }, {
                    this.favoriteSession.value = UseCaseResponse.error(it)
                })
        )
    }

    /** Builds a group summary: its athletes and, per piece, the summed reps of all segments and the set count. */

    fun getScExerciseDetail(sessionStructure: SessionStructure): ScStructureGroup {
        val detail = ScStructureGroup()
        detail.athletes = ArrayList()
        detail.exercises = ArrayList()

        detail.groupName = sessionStructure.name

        // A null athletes or pieces collection leaves the matching list empty instead of failing.
        sessionStructure.athletes?.forEach {
            val athlete = ScStructureAthlete()
            athlete.fullName = it.fullName
            athlete.pictureUrl = it.pictureUrl
            detail.athletes.add(athlete)
        }

        sessionStructure.pieces?.forEach { piece ->
            var repsCount = 0
            val setsCount = piece.setsCount
            // For example, segments with 5, 5 and 10 reps give reps 20, while sets is copied
            // unchanged from setsCount.
            piece.segments.forEach {
                repsCount += it.repsCount
            }
            val exercise = ScStructureExercise()
            exercise.name = piece.name
            exercise.reps = repsCount
            exercise.sets = setsCount
            detail.exercises.add(exercise)
        }

        return detail
    }

    companion object {
        /**
         * Used as the log tag in loadAgenda's error handler.
         */
        private val TAG = SessionModel::class.java.simpleName
    }
}
