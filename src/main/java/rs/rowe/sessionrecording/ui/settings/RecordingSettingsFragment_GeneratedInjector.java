/*
 * Injection hook the component implements to fill RecordingSettingsFragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.settings;

public interface RecordingSettingsFragment_GeneratedInjector {
  void injectRecordingSettingsFragment(RecordingSettingsFragment recordingSettingsFragment);
}
