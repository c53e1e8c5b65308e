/*
 * Contract a component implements to inject a RowingSummaryFragment's members.
 */
package rs.rowe.sessionrecording.ui.row;

public interface RowingSummaryFragment_GeneratedInjector {
  void injectRowingSummaryFragment(RowingSummaryFragment rowingSummaryFragment);
}
