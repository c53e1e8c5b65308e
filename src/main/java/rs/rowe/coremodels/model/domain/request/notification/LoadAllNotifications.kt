/*
 * Immutable value that carries a club id together with page and limit integers.
 */
package rs.rowe.coremodels.model.domain.request.notification

data class LoadAllNotifications(
    val clubId: Int,
    val page: Int,
    val limit: Int
)
