package rs.rowe.android.app.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of MoreFragment. When the fragment is attached, BaseFragment's Hilt base calls inject(); this
 * override injects MoreFragment's own fields instead.
 */
public abstract class Hilt_MoreFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MoreFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((MoreFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMoreFragment(UnsafeCasts.<MoreFragment>unsafeCast(this));
    }
  }
}
