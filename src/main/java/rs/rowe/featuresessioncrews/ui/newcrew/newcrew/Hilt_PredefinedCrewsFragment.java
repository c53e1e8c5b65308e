package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of PredefinedCrewsFragment. When the fragment is attached, BaseFragment's Hilt base calls
 * inject(); this override injects PredefinedCrewsFragment's own fields instead.
 */
public abstract class Hilt_PredefinedCrewsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PredefinedCrewsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((PredefinedCrewsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPredefinedCrewsFragment(UnsafeCasts.<PredefinedCrewsFragment>unsafeCast(this));
    }
  }
}
