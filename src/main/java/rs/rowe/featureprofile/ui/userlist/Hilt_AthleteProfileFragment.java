package rs.rowe.featureprofile.ui.userlist;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for AthleteProfileFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects AthleteProfileFragment's own fields instead.
 */
abstract class Hilt_AthleteProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AthleteProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AthleteProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAthleteProfileFragment(UnsafeCasts.<AthleteProfileFragment>unsafeCast(this));
    }
  }
}
