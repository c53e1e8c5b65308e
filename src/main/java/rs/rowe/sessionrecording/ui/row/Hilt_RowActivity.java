/*
 * Injects RowActivity's dependencies once: the constructor registers a listener that calls
 * inject() when the context becomes available, and inject() asks the activity's component to fill
 * in RowActivity.
 */
package rs.rowe.sessionrecording.ui.row;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

public abstract class Hilt_RowActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RowActivity() {
    super();

    _init();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips before injecting, so repeated calls, including one after a failed
      // injection, do nothing.
      injected = true;
      ((RowActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRowActivity((RowActivity) UnsafeCasts.unsafeCast(this));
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
