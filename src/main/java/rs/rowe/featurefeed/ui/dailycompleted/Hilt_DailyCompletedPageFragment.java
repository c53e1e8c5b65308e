package rs.rowe.featurefeed.ui.dailycompleted;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for DailyCompletedPageFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects DailyCompletedPageFragment's own fields instead.
 */
public abstract class Hilt_DailyCompletedPageFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DailyCompletedPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((DailyCompletedPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDailyCompletedPageFragment(UnsafeCasts.<DailyCompletedPageFragment>unsafeCast(this));
    }
  }
}
