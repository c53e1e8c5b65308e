package rs.rowe.sessionattendance.ui.coach;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of SessionCoachAttendingCardFragment. When the fragment is attached, BaseFragment's Hilt base calls inject();
 * this override injects SessionCoachAttendingCardFragment's own fields instead.
 */
public abstract class Hilt_SessionCoachAttendingCardFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionCoachAttendingCardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionCoachAttendingCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionCoachAttendingCardFragment(UnsafeCasts.<SessionCoachAttendingCardFragment>unsafeCast(this));
    }
  }
}
