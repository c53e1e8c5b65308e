package rs.rowe.sessionrecording.ui.gps;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for RecordingResultsPage2Fragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects RecordingResultsPage2Fragment's own fields instead.
 */
public abstract class Hilt_RecordingResultsPage2Fragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RecordingResultsPage2Fragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((RecordingResultsPage2Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRecordingResultsPage2Fragment(UnsafeCasts.<RecordingResultsPage2Fragment>unsafeCast(this));
    }
  }
}
