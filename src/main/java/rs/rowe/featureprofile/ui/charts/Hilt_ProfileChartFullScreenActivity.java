/*
 * Wires ProfileChartFullScreenActivity into Hilt: a context-available listener added at
 * construction triggers inject, which fetches the activity's component through
 * GeneratedComponentManagerHolder and injects the activity.
 */
package rs.rowe.featureprofile.ui.charts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_ProfileChartFullScreenActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfileChartFullScreenActivity() {
    super();
    init();
  }

  private void init() {
    // Injection waits for this callback because no Context exists during the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag guard makes repeated callbacks inject only once.
    if (!injected) {
      injected = true;
      ((ProfileChartFullScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileChartFullScreenActivity(UnsafeCasts.<ProfileChartFullScreenActivity>unsafeCast(this));
    }
  }
}
