package rs.rowe.featuresquads.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SquadsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SquadsFragment's own fields instead.
 */
abstract class Hilt_SquadsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SquadsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SquadsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSquadsFragment(UnsafeCasts.<SquadsFragment>unsafeCast(this));
    }
  }
}
