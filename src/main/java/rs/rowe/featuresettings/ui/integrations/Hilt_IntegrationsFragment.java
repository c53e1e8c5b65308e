package rs.rowe.featuresettings.ui.integrations;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for IntegrationsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects IntegrationsFragment's own fields instead.
 */
abstract class Hilt_IntegrationsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_IntegrationsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((IntegrationsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntegrationsFragment(UnsafeCasts.<IntegrationsFragment>unsafeCast(this));
    }
  }
}
