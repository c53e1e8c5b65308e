package rs.rowe.featuresessionparticipants.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionAthletesFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionAthletesFragment's own fields instead.
 */
abstract class Hilt_SessionAthletesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionAthletesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionAthletesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionAthletesFragment(UnsafeCasts.<SessionAthletesFragment>unsafeCast(this));
    }
  }
}
