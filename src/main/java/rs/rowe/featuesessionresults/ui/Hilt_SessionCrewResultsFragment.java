package rs.rowe.featuesessionresults.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionCrewResultsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionCrewResultsFragment's own fields instead.
 */
public abstract class Hilt_SessionCrewResultsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionCrewResultsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionCrewResultsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionCrewResultsFragment(UnsafeCasts.<SessionCrewResultsFragment>unsafeCast(this));
    }
  }
}
