package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of AllCrewFragment. When the fragment is attached, BaseFragment's Hilt base calls
 * inject(); this override injects AllCrewFragment's own fields instead.
 */
public abstract class Hilt_AllCrewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AllCrewFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((AllCrewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAllCrewFragment(UnsafeCasts.<AllCrewFragment>unsafeCast(this));
    }
  }
}
