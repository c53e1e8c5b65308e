package rs.rowe.sessionattendance.ui.coach;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of ListAttendanceFragment. When the fragment is attached, BaseFragment's Hilt base calls inject();
 * this override injects ListAttendanceFragment's own fields instead.
 */
public abstract class Hilt_ListAttendanceFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ListAttendanceFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ListAttendanceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectListAttendanceFragment(UnsafeCasts.<ListAttendanceFragment>unsafeCast(this));
    }
  }
}
