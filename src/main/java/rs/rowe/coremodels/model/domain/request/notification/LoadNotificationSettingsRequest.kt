/*
 * Immutable data class that wraps a single club id and compares by value.
 */
package rs.rowe.coremodels.model.domain.request.notification

data class LoadNotificationSettingsRequest(
    val clubId: Int
)
