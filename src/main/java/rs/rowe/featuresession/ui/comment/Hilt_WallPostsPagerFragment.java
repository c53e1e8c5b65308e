package rs.rowe.featuresession.ui.comment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for WallPostsPagerFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects WallPostsPagerFragment's own fields instead.
 */
public abstract class Hilt_WallPostsPagerFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WallPostsPagerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WallPostsPagerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWallPostsPagerFragment(UnsafeCasts.<WallPostsPagerFragment>unsafeCast(this));
    }
  }
}
