package rs.rowe.featuresessioncrews.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of SessionCrewsFragment. When the fragment is attached, BaseFragment's Hilt base calls
 * inject(); this override injects SessionCrewsFragment's own fields instead.
 */
public abstract class Hilt_SessionCrewsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionCrewsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((SessionCrewsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionCrewsFragment(UnsafeCasts.<SessionCrewsFragment>unsafeCast(this));
    }
  }
}
