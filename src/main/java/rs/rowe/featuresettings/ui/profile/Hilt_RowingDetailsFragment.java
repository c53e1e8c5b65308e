package rs.rowe.featuresettings.ui.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for RowingDetailsFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects RowingDetailsFragment's own fields instead.
 */
abstract class Hilt_RowingDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RowingDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RowingDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRowingDetailsFragment(UnsafeCasts.<RowingDetailsFragment>unsafeCast(this));
    }
  }
}
