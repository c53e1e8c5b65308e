/*
 * Declares the one method the Hilt component uses to inject NewCrewDetailsActivity.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.details;

public interface NewCrewDetailsActivity_GeneratedInjector {
  void injectNewCrewDetailsActivity(NewCrewDetailsActivity newCrewDetailsActivity);
}
