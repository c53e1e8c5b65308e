package rs.rowe.featuresettings.ui.integrations.details.floatapp;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.featuresettings.ui.integrations.details.AbstractIntegrationFragment;

/**
 * Base class for FloatIntegrationFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects FloatIntegrationFragment's own fields instead.
 */
abstract class Hilt_FloatIntegrationFragment extends AbstractIntegrationFragment {
  private boolean injected = false;

  Hilt_FloatIntegrationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FloatIntegrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFloatIntegrationFragment(UnsafeCasts.<FloatIntegrationFragment>unsafeCast(this));
    }
  }
}
