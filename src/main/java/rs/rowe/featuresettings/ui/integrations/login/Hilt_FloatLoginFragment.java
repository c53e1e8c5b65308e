package rs.rowe.featuresettings.ui.integrations.login;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for FloatLoginFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects FloatLoginFragment's own fields instead.
 */
abstract class Hilt_FloatLoginFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FloatLoginFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FloatLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFloatLoginFragment(UnsafeCasts.<FloatLoginFragment>unsafeCast(this));
    }
  }
}
