/*
 * Hook that Hilt_ChooseDeviceActivity casts its component to, in order to inject a
 * ChooseDeviceActivity.
 */
package rs.rowe.sessionrecording.ui.connect;

public interface ChooseDeviceActivity_GeneratedInjector {
  void injectChooseDeviceActivity(ChooseDeviceActivity chooseDeviceActivity);
}
