package rs.rowe.featureprofile.ui.coach;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for ProfileHealthFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects ProfileHealthFragment's own fields instead.
 */
abstract class Hilt_ProfileHealthFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileHealthFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileHealthFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileHealthFragment(UnsafeCasts.<ProfileHealthFragment>unsafeCast(this));
    }
  }
}
