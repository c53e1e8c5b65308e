/*
 * Declares the callback a component uses to inject a DeviceSearchActivity.
 */
package rs.rowe.sessionrecording.ui.settings.bluetooth;

public interface DeviceSearchActivity_GeneratedInjector {
  void injectDeviceSearchActivity(DeviceSearchActivity deviceSearchActivity);
}
