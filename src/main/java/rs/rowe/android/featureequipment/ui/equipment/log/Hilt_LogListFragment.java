package rs.rowe.android.featureequipment.ui.equipment.log;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of LogListFragment. When the fragment is attached, BaseFragment's Hilt base calls inject(); this
 * override injects LogListFragment's own fields instead.
 */
public abstract class Hilt_LogListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LogListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((LogListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLogListFragment(UnsafeCasts.<LogListFragment>unsafeCast(this));
    }
  }
}
