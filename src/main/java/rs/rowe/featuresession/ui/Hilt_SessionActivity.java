/*
 * Base activity that injects SessionActivity's dependencies once a Context is available. It asks
 * the component held by this activity for its SessionActivity injector and hands it this activity.
 */
package rs.rowe.featuresession.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SessionActivity extends BillingAuthorizedActivity {
  private boolean injected = false;

  Hilt_SessionActivity() {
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
    // The flag makes injection run at most once even if inject() is reached more than once.
    // Because it is set before the injection call, an injection that throws is not retried.
    if (!injected) {
      injected = true;
      ((SessionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionActivity(UnsafeCasts.<SessionActivity>unsafeCast(this));
    }
  }
}
