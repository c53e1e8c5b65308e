/*
 * Declares the one method a Hilt component implements to inject a SpindownWahooFragment.
 */
package rs.rowe.sessionrecording.ui.bike;

public interface SpindownWahooFragment_GeneratedInjector {
  void injectSpindownWahooFragment(SpindownWahooFragment spindownWahooFragment);
}
