/*
 * Declares the call through which the Hilt component fills the activity's injected members.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

public interface EditClubSocialInfoActivity_GeneratedInjector {
  void injectEditClubSocialInfoActivity(EditClubSocialInfoActivity editClubSocialInfoActivity);
}
