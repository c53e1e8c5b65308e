/*
 * Declares the method that injects dependencies into the matching integration fragment.
 */
package rs.rowe.featuresettings.ui.integrations.details.strava;

public interface StravaIntegrationFragment_GeneratedInjector {
  void injectStravaIntegrationFragment(StravaIntegrationFragment stravaIntegrationFragment);
}
