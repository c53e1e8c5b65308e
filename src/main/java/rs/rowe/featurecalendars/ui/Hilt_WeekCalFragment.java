package rs.rowe.featurecalendars.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of WeekCalFragment. When the fragment is attached, BaseFragment's Hilt base calls inject();
 * this override injects WeekCalFragment's own fields instead.
 */
public abstract class Hilt_WeekCalFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WeekCalFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WeekCalFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWeekCalFragment(UnsafeCasts.<WeekCalFragment>unsafeCast(this));
    }
  }
}
