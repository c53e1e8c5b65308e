/*
 * Declares the callback a component uses to inject a DeviceSearchFragment.
 */
package rs.rowe.sessionrecording.ui.settings.bluetooth;

public interface DeviceSearchFragment_GeneratedInjector {
  void injectDeviceSearchFragment(DeviceSearchFragment deviceSearchFragment);
}
