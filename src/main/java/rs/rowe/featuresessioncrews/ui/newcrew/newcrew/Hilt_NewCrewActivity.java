/*
 * Injects NewCrewActivity through Hilt. The constructor registers a listener that calls inject()
 * once the context is available, and inject() passes the activity to injectNewCrewActivity on its
 * component.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_NewCrewActivity extends BaseActivity {
  /**
   * Set before injecting, so repeated inject() calls do nothing.
   */
  private boolean injected = false;

  Hilt_NewCrewActivity() {
    super();
    init();
  }

  private void init() {
    // The listener fires inside super.onCreate, before the subclass's onCreate body.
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
      ((NewCrewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewCrewActivity((NewCrewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
