/*
 * Injection hook the component implements to fill IntroProgressFragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.row.presetup;

public interface IntroProgressFragment_GeneratedInjector {
  void injectIntroProgressFragment(IntroProgressFragment introProgressFragment);
}
