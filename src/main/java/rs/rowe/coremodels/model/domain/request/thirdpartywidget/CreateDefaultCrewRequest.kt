/*
 * Data class of a club id plus four integer codes for a crew.
 */
package rs.rowe.coremodels.model.domain.request.thirdpartywidget

data class CreateDefaultCrewRequest(
        val clubId: Int,
        val boatType: Int,
        val gender: Int,
        val level: Int,
        val weight: Int
)
