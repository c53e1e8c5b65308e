package rs.rowe.featuresquads.ui.details;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SquadFilesFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SquadFilesFragment's own fields instead.
 */
abstract class Hilt_SquadFilesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SquadFilesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SquadFilesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSquadFilesFragment(UnsafeCasts.<SquadFilesFragment>unsafeCast(this));
    }
  }
}
