/*
 * Lets a component fill the injected fields of a NotificationSettingsActivity.
 */
package rs.rowe.featurefeed.ui.notifications.settings;

public interface NotificationSettingsActivity_GeneratedInjector {
  void injectNotificationSettingsActivity(
      NotificationSettingsActivity notificationSettingsActivity);
}
