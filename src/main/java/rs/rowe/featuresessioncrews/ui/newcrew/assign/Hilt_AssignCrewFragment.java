package rs.rowe.featuresessioncrews.ui.newcrew.assign;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of AssignCrewFragment. When the fragment is attached, BaseFragment's Hilt base calls
 * inject(); this override injects AssignCrewFragment's own fields instead.
 */
public abstract class Hilt_AssignCrewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AssignCrewFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((AssignCrewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAssignCrewFragment(UnsafeCasts.<AssignCrewFragment>unsafeCast(this));
    }
  }
}
