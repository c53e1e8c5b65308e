/*
 * Loads a user's morning monitoring entries for a date range from the repository as a Maybe list.
 * The list is returned without filtering or sorting.
 */
package rs.rowe.featurefeed.domain.health

import io.reactivex.Maybe
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IMorningMonitoringRepository
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring
import rs.rowe.coremodels.model.domain.request.feed.FeedMornigMonitoringRequest

class LoadUserStats(
    private val morningMonitoringRepository: IMorningMonitoringRepository
) : UseCase<Maybe<List<MorningMonitoring>>, @JvmSuppressWildcards FeedMornigMonitoringRequest>() {

    override fun execute(data: FeedMornigMonitoringRequest): Maybe<List<MorningMonitoring>> {
        // Only the user id and the two range dates come from the request. The fourth argument is
        // always false, so callers cannot change it through this use case.
        return morningMonitoringRepository.getUserStats(
            data.userId,
            data.startDate,
            data.endDate,
            false
        )
    }
}
