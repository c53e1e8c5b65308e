package rs.rowe.sessionrecording.ui.gps;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for RecordingSummaryFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects RecordingSummaryFragment's own fields instead.
 */
public abstract class Hilt_RecordingSummaryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RecordingSummaryFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((RecordingSummaryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRecordingSummaryFragment(UnsafeCasts.<RecordingSummaryFragment>unsafeCast(this));
    }
  }
}
