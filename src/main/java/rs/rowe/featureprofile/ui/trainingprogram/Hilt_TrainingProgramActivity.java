/*
 * Hooks dependency injection into TrainingProgramActivity's startup. The constructor registers a
 * context-available listener that calls inject, which treats this activity as a
 * GeneratedComponentManagerHolder and passes it to the component's TrainingProgramActivity
 * injector.
 */
package rs.rowe.featureprofile.ui.trainingprogram;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_TrainingProgramActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TrainingProgramActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any call to inject after the first does nothing.
    if (!injected) {
      injected = true;
      ((TrainingProgramActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrainingProgramActivity(UnsafeCasts.<TrainingProgramActivity>unsafeCast(this));
    }
  }
}
