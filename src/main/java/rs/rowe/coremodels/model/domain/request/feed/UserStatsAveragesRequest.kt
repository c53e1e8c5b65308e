/*
 * Immutable pair of a user id and a Joda DateTime, compared and copied by value.
 */
package rs.rowe.coremodels.model.domain.request.feed

import org.joda.time.DateTime

data class UserStatsAveragesRequest(
    val userId: Int,
    val date: DateTime
)
