/*
 * Base for ChartFullScreenActivity that injects its dependencies once. The constructor registers a
 * listener, and when a context is available the listener calls inject, which runs the activity's
 * injector only the first time.
 */
package rs.rowe.featuesessionresults.ui.chartdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_ChartFullScreenActivity extends BaseActivity {
  Hilt_ChartFullScreenActivity() {
    // Registering in the constructor makes sure the listener exists before the activity gets a
    // context.
    init();
  }


  /**
   * Guards inject so that a second call does nothing.
   */
  private boolean injected = false;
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
    // The flag is set before the injection call, so a repeated call skips it even if the first
    // injection throws.
    if (!injected) {
      injected = true;
      ((ChartFullScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChartFullScreenActivity(UnsafeCasts.<ChartFullScreenActivity>unsafeCast(this));
    }
  }
}
