/*
 * Injection hook the generated component implements to fill the dependencies of
 * RowingResultsPage1FragmentLandscape.
 */
package rs.rowe.sessionrecording.ui.row.results.pm5;

public interface RowingResultsPage1FragmentLandscape_GeneratedInjector {
  void injectRowingResultsPage1FragmentLandscape(
      RowingResultsPage1FragmentLandscape rowingResultsPage1FragmentLandscape);
}
