package rs.rowe.featuresettings.ui.integrations.details;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for AbstractIntegrationFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects AbstractIntegrationFragment's own fields instead.
 */
abstract class Hilt_AbstractIntegrationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AbstractIntegrationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AbstractIntegrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAbstractIntegrationFragment(UnsafeCasts.<AbstractIntegrationFragment>unsafeCast(this));
    }
  }
}
