/*
 * Declares the method Hilt's generated component uses to inject NewCrewUnassignedFragment.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

public interface NewCrewUnassignedFragment_GeneratedInjector {
  void injectNewCrewUnassignedFragment(NewCrewUnassignedFragment newCrewUnassignedFragment);
}
