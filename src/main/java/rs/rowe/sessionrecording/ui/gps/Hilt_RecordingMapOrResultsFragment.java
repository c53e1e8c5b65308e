package rs.rowe.sessionrecording.ui.gps;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for RecordingMapOrResultsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects RecordingMapOrResultsFragment's own fields instead.
 */
public abstract class Hilt_RecordingMapOrResultsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RecordingMapOrResultsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((RecordingMapOrResultsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRecordingMapOrResultsFragment(UnsafeCasts.<RecordingMapOrResultsFragment>unsafeCast(this));
    }
  }
}
