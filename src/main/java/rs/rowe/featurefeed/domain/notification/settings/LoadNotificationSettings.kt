/*
 * Wraps the repository's notification-settings fetch for one club as a use case. The query runs on
 * the IO scheduler and the result arrives on the Android main thread. Nothing runs until a caller
 * subscribes to the returned Maybe.
 */
package rs.rowe.featurefeed.domain.notification.settings

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.INotificationRepository
import rs.rowe.coremodels.dtos.notification.NotificationSettings
import rs.rowe.coremodels.model.domain.request.notification.LoadNotificationSettingsRequest

class LoadNotificationSettings (private val repository : INotificationRepository) : UseCase<Maybe<List<NotificationSettings>>, LoadNotificationSettingsRequest>() {

    override fun execute(data: LoadNotificationSettingsRequest): Maybe<List<NotificationSettings>> {
        // Only clubId from the request reaches the repository.
        return repository.getNotificationSettings(data.clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
