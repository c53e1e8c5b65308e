/*
 * Component hook through which a RecordingMapOrResultsFragment receives its injected members.
 */
package rs.rowe.sessionrecording.ui.gps;

public interface RecordingMapOrResultsFragment_GeneratedInjector {
  void injectRecordingMapOrResultsFragment(RecordingMapOrResultsFragment recordingMapOrResultsFragment);
}
