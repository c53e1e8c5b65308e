package rs.rowe.sessionrecording.ui.bike;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SpindownWahooFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SpindownWahooFragment's own fields instead.
 */
public abstract class Hilt_SpindownWahooFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SpindownWahooFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((SpindownWahooFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSpindownWahooFragment(UnsafeCasts.<SpindownWahooFragment>unsafeCast(this));
    }
  }
}
