/*
 * Groups the notification list and mark-all-read use cases so that callers can receive them as one
 * dependency.
 */
package rs.rowe.featurefeed.domain.notification

class NotificationInteractor(
    val loadAllNotifications: LoadAllNotifications,
    val markAllAsRead: MarkAllAsRead
)
