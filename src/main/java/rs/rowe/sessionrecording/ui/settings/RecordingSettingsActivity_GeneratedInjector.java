/*
 * Injection hook the component implements to fill RecordingSettingsActivity's dependencies.
 */
package rs.rowe.sessionrecording.ui.settings;

public interface RecordingSettingsActivity_GeneratedInjector {
  void injectRecordingSettingsActivity(RecordingSettingsActivity recordingSettingsActivity);
}
