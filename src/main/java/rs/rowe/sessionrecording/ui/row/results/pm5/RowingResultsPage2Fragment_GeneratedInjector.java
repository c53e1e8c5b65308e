/*
 * Injection hook the component implements to fill RowingResultsPage2Fragment's dependencies.
 */
package rs.rowe.sessionrecording.ui.row.results.pm5;

public interface RowingResultsPage2Fragment_GeneratedInjector {
  void injectRowingResultsPage2Fragment(RowingResultsPage2Fragment rowingResultsPage2Fragment);
}
