/*
 * Callback handing over the Notification a user clicked in a list.
 */
package rs.rowe.featurefeed.ui

import rs.rowe.coremodels.dtos.notification.Notification

interface INotificationListCallback {
    fun onNotificationClicked(notification: Notification)
}
