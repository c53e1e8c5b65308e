/*
 * Injects dependencies into a CreateSesionWorkstructureActivity when a context becomes available.
 * The component comes from the activity's component holder, and
 * CreateSesionWorkstructureActivity_GeneratedInjector fills the activity's fields.
 */
package rs.rowe.featurecreatesession.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_CreateSesionWorkstructureActivity extends BaseActivity {
  /**
   * Guards against repeated injection. Later calls to inject() do nothing.
   */
  private boolean injected = false;

  Hilt_CreateSesionWorkstructureActivity() {
    init();
  }

  private void init() {
    // The constructor registers this listener, so the activity is injected once it has a context.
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
      ((CreateSesionWorkstructureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<CreateSesionWorkstructureActivity>unsafeCast(this)).generatedComponent())
    .injectCreateSesionWorkstructureActivity(UnsafeCasts.<CreateSesionWorkstructureActivity>unsafeCast(this));
    }
  }
}
