package rs.rowe.featuresettings.ui.clubs.edit.forms;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for EditClubGmtsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects EditClubGmtsFragment's own fields instead.
 */
abstract class Hilt_EditClubGmtsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditClubGmtsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditClubGmtsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditClubGmtsFragment(UnsafeCasts.<EditClubGmtsFragment>unsafeCast(this));
    }
  }
}
