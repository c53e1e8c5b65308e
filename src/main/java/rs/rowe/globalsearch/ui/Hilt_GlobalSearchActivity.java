/*
 * Base for GlobalSearchActivity that triggers Hilt injection once a context is available,
 * registering that listener from its constructor so it is in place before the activity is created.
 */
package rs.rowe.globalsearch.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_GlobalSearchActivity extends BaseActivity  {
  private boolean injected = false;

  Hilt_GlobalSearchActivity() {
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
    // The flag turns any repeated inject() call into a no-op, so injection happens once per
    // instance.
    if (!injected) {
      injected = true;
      ((GlobalSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGlobalSearchActivity(UnsafeCasts.<GlobalSearchActivity>unsafeCast(this));
    }
  }
}
