/*
 * Injects PickSportActivity's dependencies exactly once, triggered by a listener registered in the
 * constructor that runs inject() when the activity's context becomes available.
 */
package rs.rowe.sessionrecording.ui.picksport;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

public abstract class Hilt_PickSportActivity extends BaseActivity {
  /**
   * Set before the injection call, so any later inject() call, from the listener or elsewhere,
   * does nothing.
   */
  private boolean injected = false;

  Hilt_PickSportActivity() {
    super();

    _init();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PickSportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPickSportActivity((PickSportActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
