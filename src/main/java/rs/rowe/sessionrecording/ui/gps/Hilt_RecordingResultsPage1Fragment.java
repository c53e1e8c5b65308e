package rs.rowe.sessionrecording.ui.gps;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for RecordingResultsPage1Fragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects RecordingResultsPage1Fragment's own fields instead.
 */
public abstract class Hilt_RecordingResultsPage1Fragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RecordingResultsPage1Fragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((RecordingResultsPage1Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRecordingResultsPage1Fragment(UnsafeCasts.<RecordingResultsPage1Fragment>unsafeCast(this));
    }
  }
}
