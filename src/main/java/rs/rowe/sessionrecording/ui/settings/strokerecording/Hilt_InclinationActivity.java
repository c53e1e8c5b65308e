/*
 * Injects InclinationActivity's dependencies once its context becomes available. The constructor
 * registers a context listener that calls inject. inject casts this activity to obtain its
 * component as an InclinationActivity_GeneratedInjector and injects the activity.
 */
package rs.rowe.sessionrecording.ui.settings.strokerecording;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

public abstract class Hilt_InclinationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_InclinationActivity() {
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
    // The flag turns every call after the first into a no-op, so dependencies are injected only
    // once.
    if (injected) {
      return;
    }
    injected = true;
    // If the activity is not a GeneratedComponentManagerHolder, or its component does not
    // implement the injector interface, this line throws ClassCastException.
    InclinationActivity_GeneratedInjector injector = ((InclinationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectInclinationActivity(UnsafeCasts.<InclinationActivity>unsafeCast(this));
  }
}
