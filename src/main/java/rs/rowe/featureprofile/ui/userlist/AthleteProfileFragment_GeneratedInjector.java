/*
 * Declares the call that fills this fragment's injected fields from its component.
 */
package rs.rowe.featureprofile.ui.userlist;

public interface AthleteProfileFragment_GeneratedInjector {
  void injectAthleteProfileFragment(AthleteProfileFragment athleteProfileFragment);
}
