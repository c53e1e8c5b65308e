/*
 * Lets a component fill the injected fields of a NotificationsFragment.
 */
package rs.rowe.featurefeed.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
