package rs.rowe.featuresettings.ui.integrations.details.strava;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.featuresettings.ui.integrations.details.AbstractIntegrationFragment;

/**
 * Base class for StravaIntegrationFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects StravaIntegrationFragment's own fields instead.
 */
abstract class Hilt_StravaIntegrationFragment extends AbstractIntegrationFragment {
  private boolean injected = false;

  Hilt_StravaIntegrationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StravaIntegrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStravaIntegrationFragment(UnsafeCasts.<StravaIntegrationFragment>unsafeCast(this));
    }
  }
}
