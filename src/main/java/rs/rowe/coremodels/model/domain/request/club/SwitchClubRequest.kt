/*
 * An immutable request that carries a single integer club id.
 */
package rs.rowe.coremodels.model.domain.request.club

data class SwitchClubRequest(
        val clubId: Int
)
