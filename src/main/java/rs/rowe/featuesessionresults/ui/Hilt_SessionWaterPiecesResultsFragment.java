package rs.rowe.featuesessionresults.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionWaterPiecesResultsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionWaterPiecesResultsFragment's own fields instead.
 */
public abstract class Hilt_SessionWaterPiecesResultsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionWaterPiecesResultsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionWaterPiecesResultsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionWaterPiecesResultsFragment(UnsafeCasts.<SessionWaterPiecesResultsFragment>unsafeCast(this));
    }
  }
}
