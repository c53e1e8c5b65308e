package rs.rowe.featuesessionresults.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionSeatRacingResultsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionSeatRacingResultsFragment's own fields instead.
 */
public abstract class Hilt_SessionSeatRacingResultsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionSeatRacingResultsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionSeatRacingResultsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionSeatRacingResultsFragment(UnsafeCasts.<SessionSeatRacingResultsFragment>unsafeCast(this));
    }
  }
}
