/*
 * Declares the method that injects dependencies into the matching integration fragment.
 */
package rs.rowe.featuresettings.ui.integrations.details.garmin;

public interface GarminPushIntegrationFragment_GeneratedInjector {
  void injectGarminPushIntegrationFragment(GarminPushIntegrationFragment garminPushIntegrationFragment);
}
