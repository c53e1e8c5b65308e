package rs.rowe.featurefeed.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for HomepageFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects HomepageFragment's own fields instead.
 */
public abstract class Hilt_HomepageFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_HomepageFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((HomepageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomepageFragment(UnsafeCasts.<HomepageFragment>unsafeCast(this));
    }
  }
}
