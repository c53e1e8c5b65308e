package rs.rowe.featureprofile.ui.base;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for AthleteBaseProfileFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects AthleteBaseProfileFragment's own fields instead.
 */
abstract class Hilt_AthleteBaseProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AthleteBaseProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AthleteBaseProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAthleteBaseProfileFragment(UnsafeCasts.<AthleteBaseProfileFragment>unsafeCast(this));
    }
  }
}
