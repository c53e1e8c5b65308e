/*
 * Injects SquadsActivity's fields once per instance. The constructor registers a listener that
 * calls inject when the activity's context becomes available. The injected flag then makes any
 * later inject call do nothing.
 */
package rs.rowe.featuresquads.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_SquadsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SquadsActivity() {
    super();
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
      ((SquadsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectSquadsActivity(UnsafeCasts.<SquadsActivity>unsafeCast(this));
    }
  }
}
