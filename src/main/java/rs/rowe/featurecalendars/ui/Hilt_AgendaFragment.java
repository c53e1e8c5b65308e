package rs.rowe.featurecalendars.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of AgendaFragment. When the fragment is attached, BaseFragment's Hilt base calls inject();
 * this override injects AgendaFragment's own fields instead.
 */
public abstract class Hilt_AgendaFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AgendaFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AgendaFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAgendaFragment(UnsafeCasts.<AgendaFragment>unsafeCast(this));
    }
  }
}
