package rs.rowe.featuresubcomments.ui.commentcontroll;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for PostControllFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects PostControllFragment's own fields instead.
 */
abstract class Hilt_PostControllFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PostControllFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PostControllFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPostControllFragment(UnsafeCasts.<PostControllFragment>unsafeCast(this));
    }
  }
}
