/*
 * Base class of PostControllActivity that injects its fields once a context is available. The
 * constructor registers a listener that calls inject, and the injected flag turns every later call
 * into a no-op. Injection therefore happens at most once per instance, even if inject is also
 * called from elsewhere.
 */
package rs.rowe.featuresubcomments.ui.commentcontroll;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_PostControllActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PostControllActivity() {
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
    if (!injected) {
      injected = true;
      ((PostControllActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPostControllActivity(UnsafeCasts.<PostControllActivity>unsafeCast(this));
    }
  }
}
