package rs.rowe.featuresession.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionFragment's own fields instead.
 */
public abstract class Hilt_SessionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionFragment(UnsafeCasts.<SessionFragment>unsafeCast(this));
    }
  }
}
