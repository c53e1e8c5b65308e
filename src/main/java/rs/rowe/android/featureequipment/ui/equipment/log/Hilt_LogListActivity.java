/*
 * Injects LogListActivity's fields once, as soon as the activity has a context, by casting itself
 * to the holder of its component, taking that component's injector and passing itself in.
 */
package rs.rowe.android.featureequipment.ui.equipment.log;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_LogListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LogListActivity() {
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
    // The flag turns every later call into a no-op, so each instance has its fields injected only
    // once.
    if (!injected) {
      injected = true;
      ((LogListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLogListActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
