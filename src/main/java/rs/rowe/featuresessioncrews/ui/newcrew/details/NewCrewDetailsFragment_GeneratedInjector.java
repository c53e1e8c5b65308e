/*
 * Declares the one method the Hilt component uses to inject NewCrewDetailsFragment.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.details;

public interface NewCrewDetailsFragment_GeneratedInjector {
  void injectNewCrewDetailsFragment(NewCrewDetailsFragment newCrewDetailsFragment);
}
