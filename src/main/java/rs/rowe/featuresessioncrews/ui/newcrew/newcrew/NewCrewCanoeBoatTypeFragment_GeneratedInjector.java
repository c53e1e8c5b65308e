/*
 * Declares the method Hilt's generated component uses to inject NewCrewCanoeBoatTypeFragment.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

public interface NewCrewCanoeBoatTypeFragment_GeneratedInjector {
  void injectNewCrewCanoeBoatTypeFragment(NewCrewCanoeBoatTypeFragment newCrewCanoeBoatTypeFragment);
}
