package rs.rowe.sessionrecording.ui.row.results.ftmsbike;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for FtmsBikeResultPage1Fragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects FtmsBikeResultPage1Fragment's own fields instead.
 */
public abstract class Hilt_FtmsBikeResultPage1Fragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FtmsBikeResultPage1Fragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((FtmsBikeResultPage1Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFtmsBikeResultPage1Fragment(UnsafeCasts.<FtmsBikeResultPage1Fragment>unsafeCast(this));
    }
  }
}
