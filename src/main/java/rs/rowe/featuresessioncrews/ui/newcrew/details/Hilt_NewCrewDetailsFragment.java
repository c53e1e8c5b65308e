package rs.rowe.featuresessioncrews.ui.newcrew.details;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Hilt base of NewCrewDetailsFragment. When the fragment is attached, BaseFragment's Hilt base calls
 * inject(); this override injects NewCrewDetailsFragment's own fields instead.
 */
public abstract class Hilt_NewCrewDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewCrewDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are assigned once per instance.
    if (!injected) {
      injected = true;
      ((NewCrewDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewCrewDetailsFragment(UnsafeCasts.<NewCrewDetailsFragment>unsafeCast(this));
    }
  }
}
