package rs.rowe.featuresettings.ui.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for OtherDetailsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects OtherDetailsFragment's own fields instead.
 */
abstract class Hilt_OtherDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OtherDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OtherDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOtherDetailsFragment(UnsafeCasts.<OtherDetailsFragment>unsafeCast(this));
    }
  }
}
