/*
 * Component hook through which a RecordingResultsPagerFragment receives its injected members.
 */
package rs.rowe.sessionrecording.ui.gps;

public interface RecordingResultsPagerFragment_GeneratedInjector {
  void injectRecordingResultsPagerFragment(RecordingResultsPagerFragment recordingResultsPagerFragment);
}
