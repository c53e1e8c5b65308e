/*
 * Loads and saves a club's notification settings through the interactor, keyed by the club ID that
 * is read from the preferences provider on each call. Results reach the UI only through three
 * LiveData fields: the settings list, a ServiceStatus that goes to LOADING and then to FINISHED,
 * FINISHED_AND_CLOSE or ERROR, and a RequestError set on failure. Loading starts once in init, so
 * the first list arrives without any call from the view.
 */
package rs.rowe.featurefeed.ui.notifications.settings

import android.util.Log

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.RequestError
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.dtos.notification.NotificationSettings
import rs.rowe.coremodels.model.domain.request.notification.LoadNotificationSettingsRequest
import rs.rowe.coremodels.model.domain.request.notification.SaveNotificationSettingsRequest
import rs.rowe.featurefeed.domain.notification.settings.NotificationSettingsInteractor

class NotificationSettingsViewModel @Inject constructor(
    private val notificationSettingsInteractor: NotificationSettingsInteractor,
    private val clubPreferencesProvider: IClubPreferencesProvider
) : BaseViewModel() {
  companion object {
    private val TAG = NotificationSettingsViewModel::class.java.simpleName
  }

  /**
   * Holds the last loaded list, and the fragment rebuilds all rows each time it is set.
   */
  val setings = MutableLiveData<List<NotificationSettings>>()
  val serviceStatus = MutableLiveData<ServiceStatus>()
  val requestError = MutableLiveData<RequestError>()

  init {
    loadNotificationSettings()
  }

  /**
   * Load all notification settings for a club ID
   */
  fun loadNotificationSettings() {
    serviceStatus.value = ServiceStatus.LOADING
    // The subscription goes to addDisposable so the base view model can dispose of it; setting
    // LiveData.value needs the main thread, so the stream must deliver there.
    addDisposable(
      notificationSettingsInteractor.loadNotificationSettings
      .execute(
        LoadNotificationSettingsRequest(clubPreferencesProvider.clubId)
      )
      .subscribe({ notificationSettings ->
        serviceStatus.value = ServiceStatus.FINISHED
        setings.value = notificationSettings
      }
    ) { throwable ->
      Log.e(TAG, "loadNotificationSettings: ", throwable)
      // The error is published before the ERROR status.
      requestError.value = RequestError(throwable)
      serviceStatus.value = ServiceStatus.ERROR
    })
  }

  fun saveData(settingsList: List<NotificationSettings>) {
    serviceStatus.value = ServiceStatus.LOADING
    addDisposable(
      notificationSettingsInteractor.saveNotificationSettings
        .execute(
          SaveNotificationSettingsRequest(
            clubPreferencesProvider.clubId,
            settingsList
          )
        )
        .subscribe({
          // FINISHED_AND_CLOSE rather than FINISHED tells the fragment to finish the activity once
          // the save succeeds.
          serviceStatus.value = ServiceStatus.FINISHED_AND_CLOSE
        }) { e ->
          requestError.value = RequestError(e)
          // Unlike load failures, save failures are not logged, and the screen stays open with the
          // error shown.
          serviceStatus.value = ServiceStatus.ERROR
        }
    )
  }
}
