package rs.rowe.sessionrecording.ui.row.results.wahoo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for WahooResultPage1Fragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects WahooResultPage1Fragment's own fields instead.
 */
public abstract class Hilt_WahooResultPage1Fragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WahooResultPage1Fragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((WahooResultPage1Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWahooResultPage1Fragment(UnsafeCasts.<WahooResultPage1Fragment>unsafeCast(this));
    }
  }
}
