/*
 * Base activity that runs Hilt injection for ChooseDeviceActivity once a context is available. The
 * constructor registers a listener that calls inject. The injected flag turns every later call,
 * from the listener or from elsewhere, into a no-op. inject expects this object to be a
 * GeneratedComponentManagerHolder whose component implements
 * ChooseDeviceActivity_GeneratedInjector.
 */
package rs.rowe.sessionrecording.ui.connect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

public abstract class Hilt_ChooseDeviceActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ChooseDeviceActivity() {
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
      ((ChooseDeviceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChooseDeviceActivity(UnsafeCasts.<ChooseDeviceActivity>unsafeCast(this));
    }
  }
}
