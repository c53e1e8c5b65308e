package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of AllCrewChooseTypeFragment. When the fragment is attached, BaseFragment's Hilt base calls
 * inject(); this override injects AllCrewChooseTypeFragment's own fields instead.
 */
public abstract class Hilt_AllCrewChooseTypeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AllCrewChooseTypeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((AllCrewChooseTypeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAllCrewChooseTypeFragment(UnsafeCasts.<AllCrewChooseTypeFragment>unsafeCast(this));
    }
  }
}
