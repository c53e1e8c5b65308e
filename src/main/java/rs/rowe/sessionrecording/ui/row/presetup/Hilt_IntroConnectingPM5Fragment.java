package rs.rowe.sessionrecording.ui.row.presetup;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for IntroConnectingPM5Fragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects IntroConnectingPM5Fragment's own fields instead.
 */
public abstract class Hilt_IntroConnectingPM5Fragment extends BaseFragment {
  private boolean injected = false;

  Hilt_IntroConnectingPM5Fragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((IntroConnectingPM5Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntroConnectingPM5Fragment(UnsafeCasts.<IntroConnectingPM5Fragment>unsafeCast(this));
    }
  }
}
