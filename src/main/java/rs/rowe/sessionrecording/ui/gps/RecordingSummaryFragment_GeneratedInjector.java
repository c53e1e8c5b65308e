/*
 * Component hook through which a RecordingSummaryFragment receives its injected members.
 */
package rs.rowe.sessionrecording.ui.gps;

public interface RecordingSummaryFragment_GeneratedInjector {
  void injectRecordingSummaryFragment(RecordingSummaryFragment recordingSummaryFragment);
}
