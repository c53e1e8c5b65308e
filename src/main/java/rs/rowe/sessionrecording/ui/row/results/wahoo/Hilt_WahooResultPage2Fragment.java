package rs.rowe.sessionrecording.ui.row.results.wahoo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for WahooResultPage2Fragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects WahooResultPage2Fragment's own fields instead.
 */
public abstract class Hilt_WahooResultPage2Fragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WahooResultPage2Fragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((WahooResultPage2Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWahooResultPage2Fragment(UnsafeCasts.<WahooResultPage2Fragment>unsafeCast(this));
    }
  }
}
