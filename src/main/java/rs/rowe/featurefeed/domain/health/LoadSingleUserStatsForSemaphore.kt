/*
 * Forwards a club, user and date request to the morning monitoring repository and returns its
 * ChartStats Maybe untouched. The use case adds no scheduling, caching or mapping of its own.
 */
package rs.rowe.featurefeed.domain.health

import io.reactivex.Maybe
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IMorningMonitoringRepository
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats
import rs.rowe.coremodels.model.domain.request.feed.SingleUserStatForSemaphoreRequest

class LoadSingleUserStatsForSemaphore(
    private val morningMonitoringRepository: IMorningMonitoringRepository
) : UseCase<Maybe<ChartStats>, @JvmSuppressWildcards SingleUserStatForSemaphoreRequest>() {

    override fun execute(data: SingleUserStatForSemaphoreRequest): Maybe<ChartStats> {
        // The arguments follow the repository's order, club id, then user id, then date, which
        // differs from the user-first order used by the other stats calls.
        return morningMonitoringRepository.getSingleUserStatsForSemaphore(
            data.clubId,
            data.userId,
            data.date
        )
    }
}
