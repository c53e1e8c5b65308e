package rs.rowe.sessionrecording.ui.row.results.pm5;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for RowingResultsPage2Fragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects RowingResultsPage2Fragment's own fields instead.
 */
public abstract class Hilt_RowingResultsPage2Fragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RowingResultsPage2Fragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((RowingResultsPage2Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRowingResultsPage2Fragment(UnsafeCasts.<RowingResultsPage2Fragment>unsafeCast(this));
    }
  }
}
