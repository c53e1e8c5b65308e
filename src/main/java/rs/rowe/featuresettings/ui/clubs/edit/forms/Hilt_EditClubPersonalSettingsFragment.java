package rs.rowe.featuresettings.ui.clubs.edit.forms;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for EditClubPersonalSettingsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects EditClubPersonalSettingsFragment's own fields instead.
 */
abstract class Hilt_EditClubPersonalSettingsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditClubPersonalSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditClubPersonalSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditClubPersonalSettingsFragment(UnsafeCasts.<EditClubPersonalSettingsFragment>unsafeCast(this));
    }
  }
}
