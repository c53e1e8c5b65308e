/*
 * Hilt entry point that lets generated code inject this activity's dependencies.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

public interface EditClubGmtsActivity_GeneratedInjector {

  void injectEditClubGmtsActivity(EditClubGmtsActivity editClubGmtsActivity);
}
