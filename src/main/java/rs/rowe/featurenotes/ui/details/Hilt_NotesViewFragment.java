package rs.rowe.featurenotes.ui.details;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for NotesViewFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects NotesViewFragment's own fields instead.
 */
abstract class Hilt_NotesViewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NotesViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotesViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotesViewFragment(UnsafeCasts.<NotesViewFragment>unsafeCast(this));
    }
  }
}
