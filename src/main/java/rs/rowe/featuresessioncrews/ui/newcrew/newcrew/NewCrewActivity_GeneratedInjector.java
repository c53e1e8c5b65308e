/*
 * Declares the one method the Hilt component uses to inject NewCrewActivity.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

public interface NewCrewActivity_GeneratedInjector {
  void injectNewCrewActivity(NewCrewActivity newCrewActivity);
}
