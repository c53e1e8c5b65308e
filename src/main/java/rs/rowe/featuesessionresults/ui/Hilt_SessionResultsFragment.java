package rs.rowe.featuesessionresults.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionResultsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionResultsFragment's own fields instead.
 */
public abstract class Hilt_SessionResultsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionResultsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionResultsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionResultsFragment(UnsafeCasts.<SessionResultsFragment>unsafeCast(this));
    }
  }
}
