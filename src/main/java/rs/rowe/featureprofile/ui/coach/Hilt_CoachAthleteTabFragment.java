package rs.rowe.featureprofile.ui.coach;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for CoachAthleteTabFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects CoachAthleteTabFragment's own fields instead.
 */
abstract class Hilt_CoachAthleteTabFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CoachAthleteTabFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CoachAthleteTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCoachAthleteTabFragment(UnsafeCasts.<CoachAthleteTabFragment>unsafeCast(this));
    }
  }
}
