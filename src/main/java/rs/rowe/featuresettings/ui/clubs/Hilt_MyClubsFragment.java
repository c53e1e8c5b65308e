package rs.rowe.featuresettings.ui.clubs;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for MyClubsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects MyClubsFragment's own fields instead.
 */
abstract class Hilt_MyClubsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MyClubsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyClubsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyClubsFragment(UnsafeCasts.<MyClubsFragment>unsafeCast(this));
    }
  }
}
