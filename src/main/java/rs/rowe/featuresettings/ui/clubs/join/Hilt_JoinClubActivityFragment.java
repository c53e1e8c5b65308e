package rs.rowe.featuresettings.ui.clubs.join;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for JoinClubActivityFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects JoinClubActivityFragment's own fields instead.
 */
abstract class Hilt_JoinClubActivityFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_JoinClubActivityFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((JoinClubActivityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectJoinClubActivityFragment(UnsafeCasts.<JoinClubActivityFragment>unsafeCast(this));
    }
  }
}
