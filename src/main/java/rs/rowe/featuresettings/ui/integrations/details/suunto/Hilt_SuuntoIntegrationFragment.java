package rs.rowe.featuresettings.ui.integrations.details.suunto;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.featuresettings.ui.integrations.details.AbstractIntegrationFragment;

/**
 * Base class for SuuntoIntegrationFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SuuntoIntegrationFragment's own fields instead.
 */
abstract class Hilt_SuuntoIntegrationFragment extends AbstractIntegrationFragment {
  private boolean injected = false;

  Hilt_SuuntoIntegrationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SuuntoIntegrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSuuntoIntegrationFragment(UnsafeCasts.<SuuntoIntegrationFragment>unsafeCast(this));
    }
  }
}
