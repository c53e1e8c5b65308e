/*
 * Declares the call through which the Hilt component fills the fragment's injected members.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

public interface EditClubSocialInfoFragment_GeneratedInjector {
  void injectEditClubSocialInfoFragment(EditClubSocialInfoFragment editClubSocialInfoFragment);
}
