package rs.rowe.featuesessionresults.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionAllResultsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionAllResultsFragment's own fields instead.
 */
public abstract class Hilt_SessionAllResultsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionAllResultsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionAllResultsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionAllResultsFragment(UnsafeCasts.<SessionAllResultsFragment>unsafeCast(this));
    }
  }
}
