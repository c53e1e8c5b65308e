/*
 * Injects SubcommentActivity's dependencies through Hilt the first time a context becomes
 * available. The constructor registers the listener, and inject() casts the activity's component
 * to SubcommentActivity_GeneratedInjector.
 */
package rs.rowe.featuresubcomments.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_SubcommentActivity extends BaseActivity {
  /**
   * Guards inject() so repeated calls inject only once.
   */
  private boolean injected = false;

  Hilt_SubcommentActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
      ((SubcommentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubcommentActivity((SubcommentActivity) UnsafeCasts.<SubcommentActivity>unsafeCast(this));
    }
  }
}
