/*
 * Declares the one method a component uses to inject a CreateSesionTagActivity.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

public interface CreateSesionTagActivity_GeneratedInjector {
  void injectCreateSesionTagActivity(CreateSesionTagActivity createSesionTagActivity);
}
