package rs.rowe.featuresettings.ui.integrations.details.polar;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.featuresettings.ui.integrations.details.AbstractIntegrationFragment;

/**
 * Base class for PolarIntegrationFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects PolarIntegrationFragment's own fields instead.
 */
abstract class Hilt_PolarIntegrationFragment extends AbstractIntegrationFragment {
  private boolean injected = false;

  Hilt_PolarIntegrationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PolarIntegrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPolarIntegrationFragment(UnsafeCasts.<PolarIntegrationFragment>unsafeCast(this));
    }
  }
}
