/*
 * Base class for CoachAthleteProfileActivity that performs field injection exactly once. The
 * constructor registers a listener, so injection runs as soon as a context becomes available. The
 * injected flag turns any later inject() call into a no-op.
 */
package rs.rowe.featureprofile.ui.coach;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_CoachAthleteProfileActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CoachAthleteProfileActivity() {
    super();
    init();
  }

  private void init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeated call skips the cast and the second injection
      // entirely.
      injected = true;
      ((CoachAthleteProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectCoachAthleteProfileActivity(UnsafeCasts.<CoachAthleteProfileActivity>unsafeCast(this));
    }
  }
}
