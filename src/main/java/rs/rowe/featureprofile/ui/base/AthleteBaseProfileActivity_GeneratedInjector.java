/*
 * Declares the single method through which an AthleteBaseProfileActivity receives injection.
 */
package rs.rowe.featureprofile.ui.base;

public interface AthleteBaseProfileActivity_GeneratedInjector {
  void injectAthleteBaseProfileActivity(AthleteBaseProfileActivity athleteBaseProfileActivity);
}
