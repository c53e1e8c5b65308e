/*
 * Declares the method that injects fields into CoachAthleteProfileActivity.
 */
package rs.rowe.featureprofile.ui.coach;

public interface CoachAthleteProfileActivity_GeneratedInjector {
  void injectCoachAthleteProfileActivity(CoachAthleteProfileActivity coachAthleteProfileActivity);
}
