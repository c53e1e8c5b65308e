/*
 * Groups the load and save notification-settings use cases for injection together.
 */
package rs.rowe.featurefeed.domain.notification.settings

class NotificationSettingsInteractor(
        val loadNotificationSettings: LoadNotificationSettings,
        val saveNotificationSettings: SaveNotificationSettings)
