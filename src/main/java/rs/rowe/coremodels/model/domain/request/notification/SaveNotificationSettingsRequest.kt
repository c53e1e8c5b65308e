/*
 * Immutable holder that pairs a club id with a list of NotificationSettings values.
 */
package rs.rowe.coremodels.model.domain.request.notification

import rs.rowe.coremodels.dtos.notification.NotificationSettings

data class SaveNotificationSettingsRequest(
    val clubId: Int,
    val settingsList: List<NotificationSettings>
)
