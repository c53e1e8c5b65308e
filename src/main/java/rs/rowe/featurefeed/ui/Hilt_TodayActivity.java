/*
 * Base for TodayActivity that runs field injection once, as soon as the activity's context becomes
 * available. The constructor registers a listener that calls inject(), and the injected flag makes
 * any repeated call do nothing.
 */
package rs.rowe.featurefeed.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

public abstract class Hilt_TodayActivity extends BaseActivity {
  private boolean injected = false;
  Hilt_TodayActivity() {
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
      // Set before injecting, so later calls are skipped even if injection throws. The casts on
      // the next line require a GeneratedComponentManagerHolder whose component implements
      // TodayActivity_GeneratedInjector.
      injected = true;
      ((TodayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTodayActivity(UnsafeCasts.<TodayActivity>unsafeCast(this));
    }
  }
}
