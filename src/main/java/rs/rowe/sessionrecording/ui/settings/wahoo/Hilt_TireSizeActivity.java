/*
 * Injects the activity's dependencies through Hilt once a context is available. The constructor
 * registers a listener, and that listener calls inject(). inject() takes the component from this
 * object, casts it to TireSizeActivity_GeneratedInjector and passes this instance in.
 */
package rs.rowe.sessionrecording.ui.settings.wahoo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

public abstract class Hilt_TireSizeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TireSizeActivity() {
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
    // The flag limits injection to one run, however often inject() is reached.
    if (!injected) {
      injected = true;
      ((TireSizeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTireSizeActivity(UnsafeCasts.<TireSizeActivity>unsafeCast(this));
    }
  }
}
