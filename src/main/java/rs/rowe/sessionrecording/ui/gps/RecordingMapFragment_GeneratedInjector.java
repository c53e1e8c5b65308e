/*
 * Component hook through which a RecordingMapFragment receives its injected members.
 */
package rs.rowe.sessionrecording.ui.gps;

public interface RecordingMapFragment_GeneratedInjector {
  void injectRecordingMapFragment(RecordingMapFragment recordingMapFragment);
}
