/*
 * Declares the method Hilt's generated component uses to inject NewCrewRecentFragment.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

public interface NewCrewRecentFragment_GeneratedInjector {
  void injectNewCrewRecentFragment(NewCrewRecentFragment newCrewRecentFragment);
}
