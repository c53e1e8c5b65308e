package rs.rowe.featuresession.ui.note;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionNoteCardFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionNoteCardFragment's own fields instead.
 */
public abstract class Hilt_SessionNoteCardFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionNoteCardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionNoteCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionNoteCardFragment(UnsafeCasts.<SessionNoteCardFragment>unsafeCast(this));
    }
  }
}
