package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NewCrewRecentFragment. When the fragment is attached, PredefinedCrewsFragment's Hilt base calls
 * inject(); this override injects NewCrewRecentFragment's own fields instead.
 */
public abstract class Hilt_NewCrewRecentFragment extends PredefinedCrewsFragment {
  private boolean injected = false;

  Hilt_NewCrewRecentFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((NewCrewRecentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewCrewRecentFragment(UnsafeCasts.<NewCrewRecentFragment>unsafeCast(this));
    }
  }
}
