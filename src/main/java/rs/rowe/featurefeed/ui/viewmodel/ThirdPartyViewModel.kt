/*
 * Holds LiveData state for a third-party agenda screen: agendas with a loading flag, assignable
 * session types, and active coaches with a ServiceStatus. Each loader runs an interactor use case,
 * registers the subscription through addDisposable and writes results from its success and error
 * callbacks. Construction loads session types and starts listening for FileAssignedToCrewEvent to
 * reload agendas. Agendas and coaches load only when loadAgenda, reloadData or loadCoaches is
 * called.
 */
package rs.rowe.featurefeed.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.michaelflisar.rxbus2.RxBusBuilder
import com.michaelflisar.rxbus2.rx.RxBusMode
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.joda.time.DateTime
import retrofit2.HttpException
import rs.rowe.busevents.fileimport.FileAssignedToCrewEvent
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.ActiveCoachesForClubRequest
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.LoadAgendasThirdPartyRequest
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.coremodels.model.realm.user.User
import rs.rowe.featurefeed.domain.thirdparty.ThirdPartyInteractor

class ThirdPartyViewModel @Inject constructor(
        private val interactor: ThirdPartyInteractor,
        private val clubPreferences: IClubPreferencesProvider
) : BaseViewModel() {
    /****************************************************************
     *
     * LIVE DATA
     */
    val agendas = MutableLiveData<List<Agenda>>()
    val sessionTypes = MutableLiveData<List<SessionType>>()
    val coaches = MutableLiveData<List<User>>()
    val coachesStatus = MutableLiveData<ServiceStatus>()
    val isLoadingAgenda = MutableLiveData<Boolean>()
    val currentAgenda = MutableLiveData<Agenda>()

    /****************************************************************
     *
     * INIT
     */
    init {

        // Main mode delivers the event on the main thread, which the LiveData value setters
        // reached through reloadData require.
        addDisposable(RxBusBuilder.create(FileAssignedToCrewEvent::class.java)
                .withMode(RxBusMode.Main)
                .build()
                .subscribe({ fileAssignedToCrewEvent ->
                    reloadData()
                }))

        loadSessionTypes()

    }

    fun reloadData() {
        loadAgenda()
    }

    fun loadAgenda() {

        // Raised before the request and cleared in both callbacks, so the flag drops on success
        // and on failure alike.
        isLoadingAgenda.value = true


        // The window runs from midnight seven days back to the end of the day three days ahead, in
        // the device's default zone; on a Wednesday it spans the previous Wednesday 00:00 to
        // Saturday 23:59:59.
        val start = DateTime()
                .withTimeAtStartOfDay()
                .minusDays(7)

        val end = DateTime()
                .withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .withMillisOfSecond(59)
                .plusDays(3)

        addDisposable(interactor.loadThirdPartyAgendas.execute(LoadAgendasThirdPartyRequest(
                clubPreferences.clubId,
                start,
                end)).subscribe(Consumer { agenda ->
            agendas.value = agenda
            isLoadingAgenda.value = false
        }, Consumer { throwable ->
            agendas.value = null
            // A failure publishes null for agendas, so observers of agendas must accept null.
            isLoadingAgenda.value = false
            if (throwable is HttpException) {
                throwable.code()
            }
        }))

    }

    private fun loadSessionTypes() {

        // Failures are ignored, leaving sessionTypes at its previous value, or null if it was
        // never loaded.
        addDisposable(interactor.loadAssignableSessionTypes.execute(Unit)
                .subscribe(Consumer { value ->
                    sessionTypes.value = value
                }, Consumer { throwable ->
                }))
    }

    fun loadCoaches() {
        coachesStatus.value = ServiceStatus.LOADING

        addDisposable(interactor.loadActiveCoachesForClub.execute(ActiveCoachesForClubRequest(clubPreferences.clubId))
                .subscribe(Consumer { users ->
                    coachesStatus.value = ServiceStatus.FINISHED
                    coaches.value = users

                }, Consumer { throwable ->
                    coachesStatus.value = ServiceStatus.ERROR
                    // On failure an empty list is published rather than null; the ERROR status
                    // tells it apart from a club with no coaches.
                    coaches.value = ArrayList()
                }))
    }

    companion object {
        private val TAG = ThirdPartyViewModel::class.java.simpleName
    }
}
