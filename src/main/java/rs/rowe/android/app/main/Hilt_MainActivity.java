/*
 * Hilt's generated base for MainActivity. It registers a listener that runs injection once a
 * context is available, which happens before onCreate. A boolean guard makes sure injection
 * happens at most once.
 */
package rs.rowe.android.app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_MainActivity extends BaseActivity {
  /**
   * Set on the first inject call, so later calls return at once.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    init();
  }

  private void init() {
    // The listener fires when a context is attached, before onCreate. This is why injected fields
    // are ready in MainActivity.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.<MainActivity>unsafeCast(this));
  }
}
