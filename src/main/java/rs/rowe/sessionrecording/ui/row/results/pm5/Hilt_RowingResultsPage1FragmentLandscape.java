package rs.rowe.sessionrecording.ui.row.results.pm5;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for RowingResultsPage1FragmentLandscape. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects RowingResultsPage1FragmentLandscape's own fields instead.
 */
public abstract class Hilt_RowingResultsPage1FragmentLandscape extends BaseFragment {
  private boolean injected = false;

  Hilt_RowingResultsPage1FragmentLandscape() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((RowingResultsPage1FragmentLandscape_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRowingResultsPage1FragmentLandscape(UnsafeCasts.<RowingResultsPage1FragmentLandscape>unsafeCast(this));
    }
  }
}
