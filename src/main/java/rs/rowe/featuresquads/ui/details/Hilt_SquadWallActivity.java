/*
 * Defers dependency injection of the squad wall activity until the activity has a context, then
 * asks the component held by this activity to inject it. Only the first call to inject() does any
 * work.
 */
package rs.rowe.featuresquads.ui.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_SquadWallActivity extends BaseActivity {
  /**
   * Guards inject() so that only the first call reaches the component and every later call returns
   * at once.
   */
  private boolean injected = false;

  Hilt_SquadWallActivity() {
    super();
    init();
  }

  private void init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SquadWallActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SquadWallActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSquadWallActivity((SquadWallActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
