package rs.rowe.featuresession.ui.comments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SessionCommentsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SessionCommentsFragment's own fields instead.
 */
public abstract class Hilt_SessionCommentsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionCommentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionCommentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionCommentsFragment(UnsafeCasts.<SessionCommentsFragment>unsafeCast(this));
    }
  }
}
