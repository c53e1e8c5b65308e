package rs.rowe.featureprofile.ui.trainingprogram;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for TrainingProfileFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects TrainingProfileFragment's own fields instead.
 */
abstract class Hilt_TrainingProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_TrainingProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrainingProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTrainingProfileFragment(UnsafeCasts.<TrainingProfileFragment>unsafeCast(this));
    }
  }
}
