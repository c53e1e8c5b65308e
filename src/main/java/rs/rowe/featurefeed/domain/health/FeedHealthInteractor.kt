/*
 * Groups the three health stat use cases from this package so they can be injected together.
 */
package rs.rowe.featurefeed.domain.health

class FeedHealthInteractor(
    val loadSingleUserStatsForSemaphore: LoadSingleUserStatsForSemaphore,
    val loadUserStats: LoadUserStats,
    val loadUserStatsAverages: LoadUserStatsAverages
)
