package rs.rowe.featurenotes.ui.details.create;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for CreateEditNoteFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects CreateEditNoteFragment's own fields instead.
 */
abstract class Hilt_CreateEditNoteFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CreateEditNoteFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateEditNoteFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateEditNoteFragment(UnsafeCasts.<CreateEditNoteFragment>unsafeCast(this));
    }
  }
}
