package rs.rowe.featuresession.ui.scstructure;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for SCGroupStructureFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects SCGroupStructureFragment's own fields instead.
 */
public abstract class Hilt_SCGroupStructureFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SCGroupStructureFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SCGroupStructureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSCGroupStructureFragment(UnsafeCasts.<SCGroupStructureFragment>unsafeCast(this));
    }
  }
}
