package rs.rowe.featuesessionaddscores.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for AddResultsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects AddResultsFragment's own fields instead.
 */
abstract class Hilt_AddResultsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AddResultsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddResultsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddResultsFragment(UnsafeCasts.<AddResultsFragment>unsafeCast(this));
    }
  }
}
