package rs.rowe.featureprofile.ui.injuryill;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for InjuryIllProfileFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects InjuryIllProfileFragment's own fields instead.
 */
abstract class Hilt_InjuryIllProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InjuryIllProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InjuryIllProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInjuryIllProfileFragment(UnsafeCasts.<InjuryIllProfileFragment>unsafeCast(this));
    }
  }
}
