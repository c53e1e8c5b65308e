/*
 * Holds the club id for an active-coaches request; as a plain class it compares by identity, not
 * value.
 */
package rs.rowe.coremodels.model.domain.request.thirdpartywidget

class ActiveCoachesForClubRequest(
        val clubId: Int
)
