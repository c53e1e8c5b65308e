package rs.rowe.sessionrecording.ui.connect;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for ChooseDeviceFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects ChooseDeviceFragment's own fields instead.
 */
public abstract class Hilt_ChooseDeviceFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ChooseDeviceFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((ChooseDeviceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChooseDeviceFragment(UnsafeCasts.<ChooseDeviceFragment>unsafeCast(this));
    }
  }
}
