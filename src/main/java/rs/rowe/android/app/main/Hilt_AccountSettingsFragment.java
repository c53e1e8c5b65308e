package rs.rowe.android.app.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of AccountSettingsFragment. When the fragment is attached, BaseFragment's Hilt base calls inject(); this
 * override injects AccountSettingsFragment's own fields instead.
 */
public abstract class Hilt_AccountSettingsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AccountSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((AccountSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountSettingsFragment(UnsafeCasts.<AccountSettingsFragment>unsafeCast(this));
    }
  }
}
