/*
 * Hilt entry point that lets generated code inject this activity's dependencies.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

public interface EditClubBasicInfoActivity_GeneratedInjector {

  void injectEditClubBasicInfoActivity(
      EditClubBasicInfoActivity editClubBasicInfoActivity);
}
