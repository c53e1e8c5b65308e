package rs.rowe.sessionrecording.ui.row.results.ftmsbike;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for BikeFtmsResultsPage1FragmentLandscape. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects BikeFtmsResultsPage1FragmentLandscape's own fields instead.
 */
public abstract class Hilt_BikeFtmsResultsPage1FragmentLandscape extends BaseFragment {
  private boolean injected = false;

  Hilt_BikeFtmsResultsPage1FragmentLandscape() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((BikeFtmsResultsPage1FragmentLandscape_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBikeFtmsResultsPage1FragmentLandscape(UnsafeCasts.<BikeFtmsResultsPage1FragmentLandscape>unsafeCast(this));
    }
  }
}
