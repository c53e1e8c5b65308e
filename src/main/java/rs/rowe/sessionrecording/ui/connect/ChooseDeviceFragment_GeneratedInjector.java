/*
 * Component hook through which a ChooseDeviceFragment receives its injected members.
 */
package rs.rowe.sessionrecording.ui.connect;

public interface ChooseDeviceFragment_GeneratedInjector {
  void injectChooseDeviceFragment(ChooseDeviceFragment chooseDeviceFragment);
}
