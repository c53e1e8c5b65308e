package rs.rowe.featuresubcomments.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SubcommentFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SubcommentFragment's own fields instead.
 */
abstract class Hilt_SubcommentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SubcommentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubcommentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubcommentFragment(UnsafeCasts.<SubcommentFragment>unsafeCast(this));
    }
  }
}
