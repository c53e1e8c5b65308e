package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NewCrewFavoriteCrewsFragment. When the fragment is attached, PredefinedCrewsFragment's Hilt base calls
 * inject(); this override injects NewCrewFavoriteCrewsFragment's own fields instead.
 */
public abstract class Hilt_NewCrewFavoriteCrewsFragment extends PredefinedCrewsFragment {
  private boolean injected = false;

  Hilt_NewCrewFavoriteCrewsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((NewCrewFavoriteCrewsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewCrewFavoriteCrewsFragment(UnsafeCasts.<NewCrewFavoriteCrewsFragment>unsafeCast(this));
    }
  }
}
