/*
 * Declares the call that fills this activity's injected fields from its component.
 */
package rs.rowe.featureprofile.ui.userlist;

public interface AthleteProfilesActivity_GeneratedInjector {
  void injectAthleteProfilesActivity(AthleteProfilesActivity athleteProfilesActivity);
}
