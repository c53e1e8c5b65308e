package rs.rowe.featuresettings.ui.clubs.edit.forms;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for EditClubSocialInfoFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects EditClubSocialInfoFragment's own fields instead.
 */
abstract class Hilt_EditClubSocialInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditClubSocialInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditClubSocialInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditClubSocialInfoFragment(UnsafeCasts.<EditClubSocialInfoFragment>unsafeCast(this));
    }
  }
}
