package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of NewCrewCanoeBoatTypeFragment. When the fragment is attached, BaseFragment's Hilt base calls
 * inject(); this override injects NewCrewCanoeBoatTypeFragment's own fields instead.
 */
public abstract class Hilt_NewCrewCanoeBoatTypeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewCrewCanoeBoatTypeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((NewCrewCanoeBoatTypeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewCrewCanoeBoatTypeFragment(UnsafeCasts.<NewCrewCanoeBoatTypeFragment>unsafeCast(this));
    }
  }
}
