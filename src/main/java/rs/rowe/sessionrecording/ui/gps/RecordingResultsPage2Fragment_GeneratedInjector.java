/*
 * Component hook through which a RecordingResultsPage2Fragment receives its injected members.
 */
package rs.rowe.sessionrecording.ui.gps;

public interface RecordingResultsPage2Fragment_GeneratedInjector {
  void injectRecordingResultsPage2Fragment(RecordingResultsPage2Fragment recordingResultsPage2Fragment);
}
