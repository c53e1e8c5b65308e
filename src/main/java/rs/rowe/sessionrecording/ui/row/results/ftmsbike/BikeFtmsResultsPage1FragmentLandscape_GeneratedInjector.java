/*
 * Injection hook the generated component implements to fill the dependencies of
 * BikeFtmsResultsPage1FragmentLandscape.
 */
package rs.rowe.sessionrecording.ui.row.results.ftmsbike;

public interface BikeFtmsResultsPage1FragmentLandscape_GeneratedInjector {
  void injectBikeFtmsResultsPage1FragmentLandscape(
      BikeFtmsResultsPage1FragmentLandscape bikeFtmsResultsPage1FragmentLandscape);
}
