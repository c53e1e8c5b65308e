package rs.rowe.sessionrecording.ui.settings.bluetooth;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for DeviceSearchFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects DeviceSearchFragment's own fields instead.
 */
public abstract class Hilt_DeviceSearchFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DeviceSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((DeviceSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceSearchFragment(UnsafeCasts.<DeviceSearchFragment>unsafeCast(this));
    }
  }
}
