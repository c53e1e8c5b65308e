/*
 * Hilt entry point interface through which the generated component injects an AllCrewFragment.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

public interface AllCrewFragment_GeneratedInjector {
  void injectAllCrewFragment(AllCrewFragment allCrewFragment);
}
