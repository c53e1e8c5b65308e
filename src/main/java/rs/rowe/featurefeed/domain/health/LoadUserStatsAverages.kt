/*
 * Asks the morning monitoring repository for a user's stat averages on one date and returns its
 * Maybe unchanged.
 */
package rs.rowe.featurefeed.domain.health

import io.reactivex.Maybe
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IMorningMonitoringRepository
import rs.rowe.coremodels.dtos.monitoring.charts.UserStatsAverages
import rs.rowe.coremodels.model.domain.request.feed.UserStatsAveragesRequest

class LoadUserStatsAverages(
    private val morningMonitoringRepository: IMorningMonitoringRepository
) : UseCase<Maybe<UserStatsAverages>, @JvmSuppressWildcards UserStatsAveragesRequest>() {

    override fun execute(data: UserStatsAveragesRequest): Maybe<UserStatsAverages> {
        // Only the user id and the date are read from the request, and they are passed in that
        // order.
        return morningMonitoringRepository.getUserStatsAverages(data.userId, data.date)
    }
}
