package rs.rowe.featuresession.ui.note;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionNoteFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionNoteFragment's own fields instead.
 */
public abstract class Hilt_SessionNoteFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionNoteFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionNoteFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionNoteFragment(UnsafeCasts.<SessionNoteFragment>unsafeCast(this));
    }
  }
}
