package rs.rowe.featureprofile.ui.coach;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for TrainingScoresFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects TrainingScoresFragment's own fields instead.
 */
abstract class Hilt_TrainingScoresFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_TrainingScoresFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrainingScoresFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTrainingScoresFragment(UnsafeCasts.<TrainingScoresFragment>unsafeCast(this));
    }
  }
}
