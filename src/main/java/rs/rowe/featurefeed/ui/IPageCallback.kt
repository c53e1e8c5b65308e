/*
 * Page-switch callbacks; FeedActivity answers them by moving its view pager to page 1 or 0.
 */
package rs.rowe.featurefeed.ui

interface IPageCallback {
    fun onNotificationsClicked()
    fun onFeedClicked()
}
