/*
 * Injects dependencies into a CreateSesionActivity once, the first time a context is available. It
 * fetches the activity's component through GeneratedComponentManagerHolder and calls
 * injectCreateSesionActivity with the activity.
 */
package rs.rowe.featurecreatesession.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_CreateSesionActivity extends BaseActivity {
  /**
   * Makes inject() run its body once only, even if the context callback or a subclass calls it
   * again.
   */
  private boolean injected = false;

  Hilt_CreateSesionActivity() {
    init();
  }

  private void init() {
    // The constructor only registers this listener, so no injection happens before a context
    // exists.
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
      ((CreateSesionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<CreateSesionActivity>unsafeCast(this)).generatedComponent())
    .injectCreateSesionActivity(UnsafeCasts.<CreateSesionActivity>unsafeCast(this));
    }
  }
}
