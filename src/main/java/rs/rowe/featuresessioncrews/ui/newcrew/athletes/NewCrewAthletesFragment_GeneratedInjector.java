/*
 * Declares the method Hilt calls to inject NewCrewAthletesFragment's dependencies.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.athletes;

public interface NewCrewAthletesFragment_GeneratedInjector {
  void injectNewCrewAthletesFragment(NewCrewAthletesFragment newCrewAthletesFragment);
}
