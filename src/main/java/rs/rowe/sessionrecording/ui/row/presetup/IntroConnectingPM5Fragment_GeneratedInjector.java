/*
 * Injection hook the component implements to fill IntroConnectingPM5Fragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.row.presetup;

public interface IntroConnectingPM5Fragment_GeneratedInjector {
  void injectIntroConnectingPM5Fragment(IntroConnectingPM5Fragment introConnectingPM5Fragment);
}
