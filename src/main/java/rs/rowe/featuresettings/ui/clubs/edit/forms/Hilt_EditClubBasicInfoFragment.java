package rs.rowe.featuresettings.ui.clubs.edit.forms;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for EditClubBasicInfoFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects EditClubBasicInfoFragment's own fields instead.
 */
abstract class Hilt_EditClubBasicInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditClubBasicInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditClubBasicInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditClubBasicInfoFragment(UnsafeCasts.<EditClubBasicInfoFragment>unsafeCast(this));
    }
  }
}
