/*
 * Lets a component fill the injected fields of a NotificationsSettingsFragment.
 */
package rs.rowe.featurefeed.ui.notifications.settings;

public interface NotificationsSettingsFragment_GeneratedInjector {
  void injectNotificationsSettingsFragment(
      NotificationsSettingsFragment notificationsSettingsFragment);
}
