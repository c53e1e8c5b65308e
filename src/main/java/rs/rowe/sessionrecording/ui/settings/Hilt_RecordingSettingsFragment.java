package rs.rowe.sessionrecording.ui.settings;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for RecordingSettingsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects RecordingSettingsFragment's own fields instead.
 */
public abstract class Hilt_RecordingSettingsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RecordingSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((RecordingSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRecordingSettingsFragment(UnsafeCasts.<RecordingSettingsFragment>unsafeCast(this));
    }
  }
}
