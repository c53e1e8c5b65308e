/*
 * Injection hook the generated component implements to fill the injected dependencies of
 * RowingFtmsResultsPage1FragmentLandscape.
 */
package rs.rowe.sessionrecording.ui.row.results.ftmsrow;

public interface RowingFtmsResultsPage1FragmentLandscape_GeneratedInjector {
  void injectRowingFtmsResultsPage1FragmentLandscape(
      RowingFtmsResultsPage1FragmentLandscape rowingFtmsResultsPage1FragmentLandscape);
}
