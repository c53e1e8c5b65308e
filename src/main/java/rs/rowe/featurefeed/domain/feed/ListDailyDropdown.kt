/*
 * Builds the daily-summary dropdown for a club: one ALL entry followed by one SQUAD entry for each
 * squad the repository returns.
 */
package rs.rowe.featurefeed.domain.feed

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.ISquadRepository
import rs.rowe.core.utils.ResourceProvider
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryDropdownItem
import rs.rowe.coremodels.model.domain.request.feed.ListDailyItemsRequest
import rs.rowe.featurefeed.R

class ListDailyDropdown(
    private val squadRepository: ISquadRepository,
    private val resourceProvider: ResourceProvider
) : UseCase<Maybe<List<DailySummaryDropdownItem>>, ListDailyItemsRequest>() {
    /**
     * The squads are fetched on the io scheduler, and because map comes after observeOn, the list
     * is built on the main thread.
     */
    override fun execute(data: ListDailyItemsRequest): Maybe<List<DailySummaryDropdownItem>> =
        squadRepository.listSquads(data.clubId, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { squads ->
                val itemList = arrayListOf<DailySummaryDropdownItem>()
                // The ALL entry is always first and uses -1 as its id, so an empty squad list
                // still gives a one-item dropdown.
                itemList.add(
                    DailySummaryDropdownItem(
                        DailySummaryDropdownItem.EItemType.ALL,
                        resourceProvider.getString(R.string.feed_daily_dropdown_all_athletes),
                        -1
                    )
                )
                // Squads keep the order the repository returned them in, and each entry uses that
                // squad's own name and id.
                squads.forEach {
                    itemList.add(
                        DailySummaryDropdownItem(
                            DailySummaryDropdownItem.EItemType.SQUAD,
                            it.name,
                            it.id
                        )
                    )
                }
                itemList
            }
}
