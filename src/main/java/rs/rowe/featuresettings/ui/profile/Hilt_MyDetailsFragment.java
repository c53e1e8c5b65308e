package rs.rowe.featuresettings.ui.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for MyDetailsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects MyDetailsFragment's own fields instead.
 */
abstract class Hilt_MyDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MyDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyDetailsFragment(UnsafeCasts.<MyDetailsFragment>unsafeCast(this));
    }
  }
}
