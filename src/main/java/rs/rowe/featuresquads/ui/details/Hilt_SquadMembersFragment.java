package rs.rowe.featuresquads.ui.details;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SquadMembersFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SquadMembersFragment's own fields instead.
 */
abstract class Hilt_SquadMembersFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SquadMembersFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SquadMembersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSquadMembersFragment(UnsafeCasts.<SquadMembersFragment>unsafeCast(this));
    }
  }
}
