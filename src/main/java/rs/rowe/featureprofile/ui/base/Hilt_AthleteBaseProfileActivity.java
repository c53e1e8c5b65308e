/*
 * Injects AthleteBaseProfileActivity's dependencies once a Context is available: the constructor
 * registers a listener that calls inject, which asks the activity's component for its injector and
 * passes the activity in.
 */
package rs.rowe.featureprofile.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_AthleteBaseProfileActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AthleteBaseProfileActivity() {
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
      // Setting the flag before injecting makes any later inject call a no-op, so dependencies are
      // set only once.
      injected = true;
      ((AthleteBaseProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAthleteBaseProfileActivity(UnsafeCasts.<AthleteBaseProfileActivity>unsafeCast(this));
    }
  }
}
