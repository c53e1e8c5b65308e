/*
 * Holds a club id and Joda DateTime start and end bounds for the request.
 */
package rs.rowe.coremodels.model.domain.request.thirdpartywidget

import org.joda.time.DateTime

class LoadAgendasThirdPartyRequest(
        val clubId: Int,
        val startDate: DateTime,
        val endDate: DateTime
)
