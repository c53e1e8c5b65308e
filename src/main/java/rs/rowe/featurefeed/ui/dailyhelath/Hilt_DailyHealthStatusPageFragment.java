package rs.rowe.featurefeed.ui.dailyhelath;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for DailyHealthStatusPageFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects DailyHealthStatusPageFragment's own fields instead.
 */
public abstract class Hilt_DailyHealthStatusPageFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DailyHealthStatusPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((DailyHealthStatusPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDailyHealthStatusPageFragment(UnsafeCasts.<DailyHealthStatusPageFragment>unsafeCast(this));
    }
  }
}
