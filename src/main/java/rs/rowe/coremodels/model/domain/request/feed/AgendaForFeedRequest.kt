/*
 * Immutable value holder for an agenda query: one club, a Joda time window, ordering strings and a
 * result limit.
 */
package rs.rowe.coremodels.model.domain.request.feed

import org.joda.time.DateTime

data class AgendaForFeedRequest(
    val clubId: Int,
    val start: DateTime,
    val end: DateTime,
    val orderDirection: String,
    val direction: String,
    val noEmptyResults: Boolean,
    val oneUserId: Int,
    val limit: Int
)
