/*
 * Hook that Hilt_RecordingActivity casts its component to, in order to inject a RecordingActivity.
 */
package rs.rowe.sessionrecording.ui.gps;

public interface RecordingActivity_GeneratedInjector {
  void injectRecordingActivity(RecordingActivity recordingActivity);
}
