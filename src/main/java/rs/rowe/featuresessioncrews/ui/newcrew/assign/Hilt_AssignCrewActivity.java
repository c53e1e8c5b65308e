/*
 * Base class for AssignCrewActivity that injects its members once the activity has a context. The
 * constructor registers a listener that calls inject. inject reaches the component through the
 * GeneratedComponentManagerHolder cast and passes the activity to
 * AssignCrewActivity_GeneratedInjector.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.assign;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_AssignCrewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AssignCrewActivity() {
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
    // The flag makes injection happen once, even if inject is called again after the context
    // listener.
    if (!injected) {
      injected = true;
      ((AssignCrewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_AssignCrewActivity>unsafeCast(this)).generatedComponent()).injectAssignCrewActivity(UnsafeCasts.<AssignCrewActivity>unsafeCast(this));
    }
  }
}
