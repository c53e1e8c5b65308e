/*
 * Injection hook the generated component implements to fill the dependencies of
 * RowingResultsPage2FragmentLandscape.
 */
package rs.rowe.sessionrecording.ui.row.results.pm5;

public interface RowingResultsPage2FragmentLandscape_GeneratedInjector {
  void injectRowingResultsPage2FragmentLandscape(
      RowingResultsPage2FragmentLandscape rowingResultsPage2FragmentLandscape);
}
