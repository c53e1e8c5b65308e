package rs.rowe.featuresquads.ui.create;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SquadEditOrCreateFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SquadEditOrCreateFragment's own fields instead.
 */
abstract class Hilt_SquadEditOrCreateFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SquadEditOrCreateFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SquadEditOrCreateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSquadEditOrCreateFragment(UnsafeCasts.<SquadEditOrCreateFragment>unsafeCast(this));
    }
  }
}
