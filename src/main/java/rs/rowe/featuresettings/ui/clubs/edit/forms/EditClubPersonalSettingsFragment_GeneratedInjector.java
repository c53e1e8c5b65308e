package rs.rowe.featuresettings.ui.clubs.edit.forms;

public interface EditClubPersonalSettingsFragment_GeneratedInjector {
  void injectEditClubPersonalSettingsFragment(
      EditClubPersonalSettingsFragment editClubPersonalSettingsFragment);
}
