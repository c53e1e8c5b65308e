package rs.rowe.featuesessionresults.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionSCGroupResultsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionSCGroupResultsFragment's own fields instead.
 */
public abstract class Hilt_SessionSCGroupResultsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionSCGroupResultsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionSCGroupResultsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionSCGroupResultsFragment(UnsafeCasts.<SessionSCGroupResultsFragment>unsafeCast(this));
    }
  }
}
