/*
 * Hilt entry point that lets generated code inject this activity's dependencies.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

public interface EditClubContactInfoActivity_GeneratedInjector {

  void injectEditClubContactInfoActivity(
      EditClubContactInfoActivity editClubContactInfoActivity);
}
