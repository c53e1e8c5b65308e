/*
 * Base class for SessionCrewsActivity that adds dependency injection through Hilt. When the
 * activity's context becomes available, it looks up the activity component's injector and injects
 * the concrete activity. A flag makes sure this happens only once per instance.
 */
package rs.rowe.featuresessioncrews.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_SessionCrewsActivity extends BaseActivity {
  /**
   * This guard makes inject() idempotent, so a second call after injection has no effect.
   */
  private boolean injected = false;

  Hilt_SessionCrewsActivity() {
    super();
    init();
  }

  private void init() {
    // Injection is tied to context availability, which happens during the activity's creation, so
    // fields are filled before subclass code that runs after super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SessionCrewsActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionCrewsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSessionCrewsActivity(UnsafeCasts.<SessionCrewsActivity>unsafeCast(this));
    }
  }
}
