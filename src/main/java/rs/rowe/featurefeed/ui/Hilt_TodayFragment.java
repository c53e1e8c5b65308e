package rs.rowe.featurefeed.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for TodayFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects TodayFragment's own fields instead.
 */
public abstract class Hilt_TodayFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_TodayFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((TodayFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTodayFragment(UnsafeCasts.<TodayFragment>unsafeCast(this));
    }
  }
}
