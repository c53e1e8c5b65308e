package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of NewCrewBoatTypeFragment. When the fragment is attached, BaseFragment's Hilt base calls
 * inject(); this override injects NewCrewBoatTypeFragment's own fields instead.
 */
public abstract class Hilt_NewCrewBoatTypeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewCrewBoatTypeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((NewCrewBoatTypeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewCrewBoatTypeFragment(UnsafeCasts.<NewCrewBoatTypeFragment>unsafeCast(this));
    }
  }
}
