/*
 * Immutable, value-compared pair of a club id and a user id.
 */
package rs.rowe.coremodels.model.domain.request.feed

data class SelfClubUserRequest(
    val clubId: Int,
    val userId: Int
)
