/*
 * Immutable holder of one user id with a Joda start and end date.
 */
package rs.rowe.coremodels.model.domain.request.feed

import org.joda.time.DateTime

data class FeedMornigMonitoringRequest(val userId: Int,
                                       val startDate: DateTime,
                                       val endDate: DateTime){
}
