/*
 * Loads the current club's notifications and publishes the loading state, the list or the error
 * through LiveData, then marks every notification as read on the server after a successful load.
 * It also passes each ClubChangedEvent from the bus on to observers. Every subscription goes
 * through addDisposable so that BaseViewModel can release it.
 */
package rs.rowe.featurefeed.ui.notifications.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.michaelflisar.rxbus2.RxBusBuilder
import com.michaelflisar.rxbus2.rx.RxBusMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import rs.rowe.busevents.club.ClubChangedEvent
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.RequestError
import rs.rowe.coremodels.dtos.notification.Notification
import rs.rowe.coremodels.model.domain.request.notification.LoadAllNotifications
import rs.rowe.coremodels.model.domain.request.notification.MarkAllAsReadRequest
import rs.rowe.featurefeed.domain.notification.NotificationInteractor

class NotificationViewModel @Inject constructor(
        private val notificationInteractor: NotificationInteractor,
        private val clubPreferences: IClubPreferencesProvider
) : BaseViewModel() {

    val isLoadingNotifications = MutableLiveData<Boolean>()
    val notifications = MutableLiveData<List<Notification>>()
    val notificationsError = MutableLiveData<RequestError>()
    val clubChangedEvent = MutableLiveData<ClubChangedEvent>()

    init {
        // Main mode delivers bus events on the main thread, which setting a LiveData value
        // requires.
        addDisposable(
                RxBusBuilder.create(ClubChangedEvent::class.java)
                        .withMode(RxBusMode.Main)
                        .build()
                        .subscribe { clubChangedEvent.value = it }
        )
    }

    fun loadNotifications() {
        isLoadingNotifications.value = true

        // The club id is read on each call, so a load after a club change uses the new club.
        val clubId = clubPreferences.clubId

        Log.d(TAG, "loadNotifications: $clubId")

        // The request runs on the io scheduler and results come back on the main thread, so the
        // callbacks below can set LiveData values.
        val source = notificationInteractor.loadAllNotifications.execute(LoadAllNotifications(clubId, 1, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
                source.subscribe(
                        { semaphores ->
                            isLoadingNotifications.value = false
                            notifications.value = semaphores
                            // Marking as read happens only after a successful load; the error path
                            // never marks anything.
                            markNotificationsAsRead()
                        },
                        { error ->
                            Log.d(TAG, "loadSemaphore: error")
                            // The loading flag is cleared on both paths so the indicator cannot
                            // stay on.
                            isLoadingNotifications.value = false
                            notificationsError.value = RequestError(error)
                        }
                )
        )

    }

    fun markNotificationsAsRead() {

        // The response body is ignored and failures are only logged, so observers never learn
        // whether marking succeeded.
        val source = notificationInteractor.markAllAsRead.execute(MarkAllAsReadRequest(clubPreferences.clubId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
                source.subscribe(
                        { responseBody ->
                        },
                        { error ->
                            Log.e(TAG, "loadSemaphore: error", error)
                        }
                )
        )

    }

    companion object {
        private val TAG = NotificationViewModel::class.java.simpleName
    }
}
