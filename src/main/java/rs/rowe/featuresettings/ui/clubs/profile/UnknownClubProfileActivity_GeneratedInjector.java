/*
 * Declares the one method a dependency component uses to inject an UnknownClubProfileActivity.
 */
package rs.rowe.featuresettings.ui.clubs.profile;

public interface UnknownClubProfileActivity_GeneratedInjector {
  void injectUnknownClubProfileActivity(UnknownClubProfileActivity unknownClubProfileActivity);
}
