/*
 * Interface with one method that fills an AbstractIntegrationFragment's injected fields.
 */
package rs.rowe.featuresettings.ui.integrations.details;

public interface AbstractIntegrationFragment_GeneratedInjector {
  void injectAbstractIntegrationFragment(AbstractIntegrationFragment abstractIntegrationFragment);
}
