/*
 * Entry point that Hilt's component uses to inject ClubProfileActivity's members.
 */
package rs.rowe.featuresettings.ui.clubs.profile;

public interface ClubProfileActivity_GeneratedInjector {
  void injectClubProfileActivity(ClubProfileActivity clubProfileActivity);
}
