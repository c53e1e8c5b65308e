/*
 * Declares the method that injects fields into CoachAthleteTabFragment.
 */
package rs.rowe.featureprofile.ui.coach;

public interface CoachAthleteTabFragment_GeneratedInjector {
  void injectCoachAthleteTabFragment(CoachAthleteTabFragment coachAthleteTabFragment);
}
