package rs.rowe.sessionrecording.ui.row.presetup;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for IntroSetManuallyFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects IntroSetManuallyFragment's own fields instead.
 */
public abstract class Hilt_IntroSetManuallyFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_IntroSetManuallyFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((IntroSetManuallyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntroSetManuallyFragment(UnsafeCasts.<IntroSetManuallyFragment>unsafeCast(this));
    }
  }
}
