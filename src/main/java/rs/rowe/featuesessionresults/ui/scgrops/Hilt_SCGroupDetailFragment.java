package rs.rowe.featuesessionresults.ui.scgrops;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SCGroupDetailFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SCGroupDetailFragment's own fields instead.
 */
public abstract class Hilt_SCGroupDetailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SCGroupDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SCGroupDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSCGroupDetailFragment(UnsafeCasts.<SCGroupDetailFragment>unsafeCast(this));
    }
  }
}
