package rs.rowe.sessionrecording.ui.row.results.pm5;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for RowingResultsPage3Fragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects RowingResultsPage3Fragment's own fields instead.
 */
public abstract class Hilt_RowingResultsPage3Fragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RowingResultsPage3Fragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((RowingResultsPage3Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRowingResultsPage3Fragment(UnsafeCasts.<RowingResultsPage3Fragment>unsafeCast(this));
    }
  }
}
