package rs.rowe.featurenotes.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for NotesFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects NotesFragment's own fields instead.
 */
abstract class Hilt_NotesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NotesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotesFragment(UnsafeCasts.<NotesFragment>unsafeCast(this));
    }
  }
}
