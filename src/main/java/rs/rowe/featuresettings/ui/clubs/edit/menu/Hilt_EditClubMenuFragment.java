package rs.rowe.featuresettings.ui.clubs.edit.menu;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for EditClubMenuFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects EditClubMenuFragment's own fields instead.
 */
abstract class Hilt_EditClubMenuFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditClubMenuFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditClubMenuFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditClubMenuFragment(UnsafeCasts.<EditClubMenuFragment>unsafeCast(this));
    }
  }
}
