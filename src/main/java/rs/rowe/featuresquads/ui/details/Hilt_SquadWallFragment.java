package rs.rowe.featuresquads.ui.details;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SquadWallFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SquadWallFragment's own fields instead.
 */
abstract class Hilt_SquadWallFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SquadWallFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SquadWallFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSquadWallFragment(UnsafeCasts.<SquadWallFragment>unsafeCast(this));
    }
  }
}
