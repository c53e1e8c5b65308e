/*
 * Wraps one club id as an immutable value with generated equality.
 */
package rs.rowe.coremodels.model.domain.request.notification

data class MarkAllAsReadRequest(
    val clubId: Int
)
