/*
 * Base for DailyCompletedActivity that fills its fields once a Context exists. The constructor
 * registers a listener, and the listener calls inject. inject casts this activity to a component
 * holder and passes it to that component's DailyCompletedActivity_GeneratedInjector.
 */
package rs.rowe.featurefeed.ui.dailycompleted;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

public abstract class Hilt_DailyCompletedActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DailyCompletedActivity() {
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
    // The flag is set before injecting, so later calls, from the listener or elsewhere, do
    // nothing.
    if (!injected) {
      injected = true;
      ((DailyCompletedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDailyCompletedActivity(UnsafeCasts.<DailyCompletedActivity>unsafeCast(this));
    }
  }
}
