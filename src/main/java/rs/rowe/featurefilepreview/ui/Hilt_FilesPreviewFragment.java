package rs.rowe.featurefilepreview.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for FilesPreviewFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects FilesPreviewFragment's own fields instead.
 */
abstract class Hilt_FilesPreviewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FilesPreviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FilesPreviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFilesPreviewFragment(UnsafeCasts.<FilesPreviewFragment>unsafeCast(this));
    }
  }
}
