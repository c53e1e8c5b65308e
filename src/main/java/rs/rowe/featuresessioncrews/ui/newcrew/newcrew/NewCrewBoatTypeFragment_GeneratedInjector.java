/*
 * Declares the method Hilt's generated component uses to inject NewCrewBoatTypeFragment.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

public interface NewCrewBoatTypeFragment_GeneratedInjector {
  void injectNewCrewBoatTypeFragment(NewCrewBoatTypeFragment newCrewBoatTypeFragment);
}
