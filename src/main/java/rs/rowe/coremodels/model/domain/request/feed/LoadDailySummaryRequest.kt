/*
 * Bundles a Joda date, a club id and the chosen DailySummaryDropdownItem into one immutable,
 * value-compared request.
 */
package rs.rowe.coremodels.model.domain.request.feed

import org.joda.time.DateTime
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryDropdownItem

data class LoadDailySummaryRequest(
    val date: DateTime,
    val clubId: Int,
    val selectedItem: DailySummaryDropdownItem
)
