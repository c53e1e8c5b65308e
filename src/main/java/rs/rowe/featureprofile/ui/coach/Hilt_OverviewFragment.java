package rs.rowe.featureprofile.ui.coach;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for OverviewFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects OverviewFragment's own fields instead.
 */
abstract class Hilt_OverviewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OverviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OverviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOverviewFragment(UnsafeCasts.<OverviewFragment>unsafeCast(this));
    }
  }
}
