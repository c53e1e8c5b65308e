/*
 * Base for FeedActivity that runs field injection once, as soon as the activity's context becomes
 * available. The constructor registers a listener whose callback calls inject(), and the injected
 * flag turns any later call into a no-op.
 */
package rs.rowe.featurefeed.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

public abstract class Hilt_FeedActivity extends BaseActivity {
  private boolean injected = false;
  Hilt_FeedActivity() {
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
      // The flag is set before injecting, so later calls are skipped even if injection throws. The
      // next line's casts require this object to be a GeneratedComponentManagerHolder whose
      // component implements FeedActivity_GeneratedInjector.
      injected = true;
      ((FeedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFeedActivity(UnsafeCasts.<FeedActivity>unsafeCast(this));
    }
  }
}
