package rs.rowe.featuresquads.ui.invite;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for InviteToClubFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects InviteToClubFragment's own fields instead.
 */
abstract class Hilt_InviteToClubFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InviteToClubFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InviteToClubFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInviteToClubFragment(UnsafeCasts.<InviteToClubFragment>unsafeCast(this));
    }
  }
}
