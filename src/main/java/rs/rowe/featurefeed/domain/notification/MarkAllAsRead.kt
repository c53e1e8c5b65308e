/*
 * Marks every notification of a club as read through the notification repository and returns the
 * raw response body as a Maybe.
 */
package rs.rowe.featurefeed.domain.notification

import io.reactivex.Maybe
import okhttp3.ResponseBody
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.INotificationRepository
import rs.rowe.coremodels.model.domain.request.notification.MarkAllAsReadRequest

class MarkAllAsRead(
    private val repository: INotificationRepository
) : UseCase<Maybe<ResponseBody>, @JvmSuppressWildcards MarkAllAsReadRequest>() {

    override fun execute(data: MarkAllAsReadRequest): Maybe<ResponseBody> {
        // Only the club id is taken from the request.
        return repository.markAllAsRead(data.clubId)
    }
}
