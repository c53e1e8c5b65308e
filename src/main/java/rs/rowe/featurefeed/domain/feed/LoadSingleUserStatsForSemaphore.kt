/*
 * Passes a club, user and date request to the morning monitoring repository and hands back its
 * ChartStats Maybe unchanged. No threading, caching or mapping happens here.
 */
package rs.rowe.featurefeed.domain.feed

import io.reactivex.Maybe
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IMorningMonitoringRepository
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats
import rs.rowe.coremodels.model.domain.request.feed.SingleUserStatForSemaphoreRequest

class LoadSingleUserStatsForSemaphore(
    private val morningMonitoringRepository: IMorningMonitoringRepository
) : UseCase<Maybe<ChartStats>, @JvmSuppressWildcards SingleUserStatForSemaphoreRequest>() {

    override fun execute(data: SingleUserStatForSemaphoreRequest): Maybe<ChartStats> {
        // The request fields are passed in the repository's order, club id first, then user id,
        // then date, not in the order the request names them.
        return morningMonitoringRepository.getSingleUserStatsForSemaphore(
            data.clubId,
            data.userId,
            data.date
        )
    }
}
