/*
 * Injection hook the component implements to fill RowingResultsPage1Fragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.row.results.pm5;

public interface RowingResultsPage1Fragment_GeneratedInjector {
  void injectRowingResultsPage1Fragment(RowingResultsPage1Fragment rowingResultsPage1Fragment);
}
