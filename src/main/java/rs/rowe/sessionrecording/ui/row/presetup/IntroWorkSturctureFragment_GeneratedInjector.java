/*
 * Injection hook the component implements to fill IntroWorkSturctureFragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.row.presetup;

public interface IntroWorkSturctureFragment_GeneratedInjector {
  void injectIntroWorkSturctureFragment(IntroWorkSturctureFragment introWorkSturctureFragment);
}
