package rs.rowe.sessionrecording.ui.row.results.ftmsbike;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for FtmsBikeResultPage2Fragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects FtmsBikeResultPage2Fragment's own fields instead.
 */
public abstract class Hilt_FtmsBikeResultPage2Fragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FtmsBikeResultPage2Fragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((FtmsBikeResultPage2Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFtmsBikeResultPage2Fragment(UnsafeCasts.<FtmsBikeResultPage2Fragment>unsafeCast(this));
    }
  }
}
