/*
 * Declares the single method through which an AthleteBaseProfileFragment receives injection.
 */
package rs.rowe.featureprofile.ui.base;

public interface AthleteBaseProfileFragment_GeneratedInjector {
  void injectAthleteBaseProfileFragment(AthleteBaseProfileFragment athleteBaseProfileFragment);
}
