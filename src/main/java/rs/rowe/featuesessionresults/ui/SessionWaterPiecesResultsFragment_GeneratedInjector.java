/*
 * Contract for injecting dependencies into a SessionWaterPiecesResultsFragment instance.
 */
package rs.rowe.featuesessionresults.ui;

public interface SessionWaterPiecesResultsFragment_GeneratedInjector {
  void injectSessionWaterPiecesResultsFragment(SessionWaterPiecesResultsFragment sessionWaterPiecesResultsFragment);
}
