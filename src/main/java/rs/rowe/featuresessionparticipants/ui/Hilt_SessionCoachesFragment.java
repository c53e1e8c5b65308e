package rs.rowe.featuresessionparticipants.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionCoachesFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionCoachesFragment's own fields instead.
 */
abstract class Hilt_SessionCoachesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionCoachesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionCoachesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionCoachesFragment(UnsafeCasts.<SessionCoachesFragment>unsafeCast(this));
    }
  }
}
