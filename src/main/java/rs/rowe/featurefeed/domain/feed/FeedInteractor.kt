package rs.rowe.featurefeed.domain.feed

import rs.rowe.core.domain.usecase.SwitchClub

/**
 * Bundles the nine use cases the feed needs, covering club switching, daily summaries, agendas,
 * downloads, integrations, user stats and attendance posting, into one object to pass around.
 */
class FeedInteractor(
    val switchClub: SwitchClub,
    val listDailyDropdown: ListDailyDropdown,
    val listDailySummary: ListDailySummary,
    val listAgendasForFeed: LoadAgendasForFeed,
    val loadDownloadedFiles: LoadDownloadedFiles,
    val loadIntegrations: LoadIntegrations,
    val loadSelfClubUser: LoadSelfClubUser,
    val loadSingleUserStatsForSemaphore: LoadSingleUserStatsForSemaphore,
    val postAttendance: PostAttendance
)
