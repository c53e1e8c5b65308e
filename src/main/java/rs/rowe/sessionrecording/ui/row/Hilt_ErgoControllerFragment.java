package rs.rowe.sessionrecording.ui.row;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for ErgoControllerFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects ErgoControllerFragment's own fields instead.
 */
public abstract class Hilt_ErgoControllerFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ErgoControllerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((ErgoControllerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectErgoControllerFragment(UnsafeCasts.<ErgoControllerFragment>unsafeCast(this));
    }
  }
}
