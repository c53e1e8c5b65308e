/*
 * Declares the one method a component uses to inject a CreateSesionDescriptionActivity.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

public interface CreateSesionDescriptionActivity_GeneratedInjector {
  void injectCreateSesionDescriptionActivity(
      CreateSesionDescriptionActivity createSesionDescriptionActivity);
}
