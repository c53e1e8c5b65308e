package rs.rowe.featurefeed.ui.dailycompleted;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for DailyCompletedFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects DailyCompletedFragment's own fields instead.
 */
public abstract class Hilt_DailyCompletedFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DailyCompletedFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((DailyCompletedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDailyCompletedFragment(UnsafeCasts.<DailyCompletedFragment>unsafeCast(this));
    }
  }
}
