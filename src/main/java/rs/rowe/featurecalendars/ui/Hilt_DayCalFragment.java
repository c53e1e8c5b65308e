package rs.rowe.featurecalendars.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of DayCalFragment. When the fragment is attached, BaseFragment's Hilt base calls inject();
 * this override injects DayCalFragment's own fields instead.
 */
public abstract class Hilt_DayCalFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DayCalFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DayCalFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDayCalFragment(UnsafeCasts.<DayCalFragment>unsafeCast(this));
    }
  }
}
