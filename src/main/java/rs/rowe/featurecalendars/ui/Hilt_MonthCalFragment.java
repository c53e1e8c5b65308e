package rs.rowe.featurecalendars.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of MonthCalFragment. When the fragment is attached, BaseFragment's Hilt base calls inject();
 * this override injects MonthCalFragment's own fields instead.
 */
public abstract class Hilt_MonthCalFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MonthCalFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MonthCalFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMonthCalFragment(UnsafeCasts.<MonthCalFragment>unsafeCast(this));
    }
  }
}
