/*
 * Injects dependencies into the CreateEventActivity once its context is attached. When the
 * context-available callback fires, the activity's component is taken from its component holder,
 * and the activity is passed to that component's injector.
 */
package rs.rowe.featurecreatesession.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_CreateEventActivity extends BaseActivity {
  /**
   * Stops a second injection if inject() runs again. It is set before the injector call.
   */
  private boolean injected = false;

  Hilt_CreateEventActivity() {
    init();
  }

  private void init() {
    // Injection waits until a context is attached instead of running in the constructor.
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
      injected = true;
      ((CreateEventActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<CreateEventActivity>unsafeCast(this)).generatedComponent())
    .injectCreateEventActivity(UnsafeCasts.<CreateEventActivity>unsafeCast(this));
    }
  }
}
