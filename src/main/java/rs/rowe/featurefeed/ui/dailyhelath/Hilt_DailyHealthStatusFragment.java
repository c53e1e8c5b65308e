package rs.rowe.featurefeed.ui.dailyhelath;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for DailyHealthStatusFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects DailyHealthStatusFragment's own fields instead.
 */
public abstract class Hilt_DailyHealthStatusFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DailyHealthStatusFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((DailyHealthStatusFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDailyHealthStatusFragment(UnsafeCasts.<DailyHealthStatusFragment>unsafeCast(this));
    }
  }
}
