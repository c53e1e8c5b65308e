package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NewCrewUnassignedFragment. When the fragment is attached, PredefinedCrewsFragment's Hilt base calls
 * inject(); this override injects NewCrewUnassignedFragment's own fields instead.
 */
public abstract class Hilt_NewCrewUnassignedFragment extends PredefinedCrewsFragment {
  private boolean injected = false;

  Hilt_NewCrewUnassignedFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((NewCrewUnassignedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewCrewUnassignedFragment(UnsafeCasts.<NewCrewUnassignedFragment>unsafeCast(this));
    }
  }
}
