package rs.rowe.featuresessionparticipants.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionAllParticipantsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionAllParticipantsFragment's own fields instead.
 */
abstract class Hilt_SessionAllParticipantsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionAllParticipantsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionAllParticipantsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionAllParticipantsFragment(UnsafeCasts.<SessionAllParticipantsFragment>unsafeCast(this));
    }
  }
}
