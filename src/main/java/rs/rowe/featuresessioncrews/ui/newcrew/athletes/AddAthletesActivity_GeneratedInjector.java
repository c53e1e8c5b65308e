/*
 * Declares the one call that fills an AddAthletesActivity's injected members.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.athletes;

public interface AddAthletesActivity_GeneratedInjector {
  void injectAddAthletesActivity(AddAthletesActivity addAthletesActivity);
}
