package rs.rowe.featuresettings.ui.clubs.edit.forms;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for EditClubContactFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects EditClubContactFragment's own fields instead.
 */
abstract class Hilt_EditClubContactFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditClubContactFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditClubContactFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditClubContactFragment(UnsafeCasts.<EditClubContactFragment>unsafeCast(this));
    }
  }
}
