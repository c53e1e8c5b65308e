/*
 * Injection hook the component implements to fill RowingResultsPage3Fragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.row.results.pm5;

public interface RowingResultsPage3Fragment_GeneratedInjector {
  void injectRowingResultsPage3Fragment(RowingResultsPage3Fragment rowingResultsPage3Fragment);
}
