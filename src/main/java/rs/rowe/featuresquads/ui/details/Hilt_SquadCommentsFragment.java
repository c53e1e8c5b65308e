package rs.rowe.featuresquads.ui.details;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SquadCommentsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SquadCommentsFragment's own fields instead.
 */
abstract class Hilt_SquadCommentsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SquadCommentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SquadCommentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSquadCommentsFragment(UnsafeCasts.<SquadCommentsFragment>unsafeCast(this));
    }
  }
}
