package rs.rowe.featuremonitoring.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for MorningMonitoringFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects MorningMonitoringFragment's own fields instead.
 */
abstract class Hilt_MorningMonitoringFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MorningMonitoringFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MorningMonitoringFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMorningMonitoringFragment(UnsafeCasts.<MorningMonitoringFragment>unsafeCast(this));
    }
  }
}
