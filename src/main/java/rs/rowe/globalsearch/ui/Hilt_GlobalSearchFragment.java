package rs.rowe.globalsearch.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for GlobalSearchFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects GlobalSearchFragment's own fields instead.
 */
abstract class Hilt_GlobalSearchFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_GlobalSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GlobalSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGlobalSearchFragment(UnsafeCasts.<GlobalSearchFragment>unsafeCast(this));
    }
  }
}
