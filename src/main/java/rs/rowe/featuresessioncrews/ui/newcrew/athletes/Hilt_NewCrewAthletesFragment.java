package rs.rowe.featuresessioncrews.ui.newcrew.athletes;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of NewCrewAthletesFragment. When the fragment is attached, BaseFragment's Hilt base calls
 * inject(); this override injects NewCrewAthletesFragment's own fields instead.
 */
public abstract class Hilt_NewCrewAthletesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewCrewAthletesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((NewCrewAthletesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewCrewAthletesFragment(UnsafeCasts.<NewCrewAthletesFragment>unsafeCast(this));
    }
  }
}
