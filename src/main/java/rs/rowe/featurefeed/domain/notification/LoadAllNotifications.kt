/*
 * Fetches one page of notifications for a club from the notification repository and returns them
 * as a Maybe list.
 */
package rs.rowe.featurefeed.domain.notification

import io.reactivex.Maybe
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.INotificationRepository
import rs.rowe.coremodels.dtos.notification.Notification

class LoadAllNotifications(
    private val repository: INotificationRepository
) : UseCase<Maybe<List<Notification>>, @JvmSuppressWildcards rs.rowe.coremodels.model.domain.request.notification.LoadAllNotifications>() {

    override fun execute(data: rs.rowe.coremodels.model.domain.request.notification.LoadAllNotifications): Maybe<List<Notification>> {
        // The page and limit values are passed through unchanged, so any paging rules belong to
        // the repository.
        return repository.getNotifications(data.clubId, data.page, data.limit)
    }
}
