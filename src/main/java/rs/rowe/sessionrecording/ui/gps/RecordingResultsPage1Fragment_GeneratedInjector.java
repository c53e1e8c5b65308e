/*
 * Component hook through which a RecordingResultsPage1Fragment receives its injected members.
 */
package rs.rowe.sessionrecording.ui.gps;

public interface RecordingResultsPage1Fragment_GeneratedInjector {
  void injectRecordingResultsPage1Fragment(RecordingResultsPage1Fragment recordingResultsPage1Fragment);
}
