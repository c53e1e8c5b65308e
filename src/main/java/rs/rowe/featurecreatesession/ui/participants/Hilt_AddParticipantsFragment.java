package rs.rowe.featurecreatesession.ui.participants;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for AddParticipantsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects AddParticipantsFragment's own fields instead.
 */
abstract class Hilt_AddParticipantsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AddParticipantsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddParticipantsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddParticipantsFragment(UnsafeCasts.<AddParticipantsFragment>unsafeCast(this));
    }
  }
}
