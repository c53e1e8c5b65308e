package rs.rowe.featuresettings.ui.integrations.details.garmin;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.featuresettings.ui.integrations.details.AbstractIntegrationFragment;

/**
 * Base class for GarminPushIntegrationFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects GarminPushIntegrationFragment's own fields instead.
 */
abstract class Hilt_GarminPushIntegrationFragment extends AbstractIntegrationFragment {
  private boolean injected = false;

  Hilt_GarminPushIntegrationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GarminPushIntegrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGarminPushIntegrationFragment(UnsafeCasts.<GarminPushIntegrationFragment>unsafeCast(this));
    }
  }
}
