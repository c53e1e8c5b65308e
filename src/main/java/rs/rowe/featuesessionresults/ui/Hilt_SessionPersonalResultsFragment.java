package rs.rowe.featuesessionresults.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionPersonalResultsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionPersonalResultsFragment's own fields instead.
 */
public abstract class Hilt_SessionPersonalResultsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionPersonalResultsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionPersonalResultsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionPersonalResultsFragment(UnsafeCasts.<SessionPersonalResultsFragment>unsafeCast(this));
    }
  }
}
