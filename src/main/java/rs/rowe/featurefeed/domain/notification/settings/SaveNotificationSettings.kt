/*
 * Sends a club's notification settings list to the repository and returns the raw response body as
 * a Maybe. It subscribes on the IO scheduler and observes on the Android main thread.
 */
package rs.rowe.featurefeed.domain.notification.settings

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.INotificationRepository
import rs.rowe.coremodels.model.domain.request.notification.SaveNotificationSettingsRequest

class SaveNotificationSettings (private val repository : INotificationRepository) : UseCase<Maybe<ResponseBody>, SaveNotificationSettingsRequest>() {

    override fun execute(data: SaveNotificationSettingsRequest): Maybe<ResponseBody> {
        // The body is handed back unparsed, so callers decide how to read it.
        return repository.saveData(data.clubId, data.settingsList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
