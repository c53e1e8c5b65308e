/*
 * Base for AddResultsActivity that runs Hilt field injection once the activity has a context. The
 * constructor calls init, which registers a context listener, and inject casts this to the
 * component holder and calls the activity's injector.
 */
package rs.rowe.featuesessionaddscores.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_AddResultsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AddResultsActivity() {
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
    // The flag keeps injection to a single run even if inject is called again.
    if (!injected) {
      injected = true;
      ((AddResultsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddResultsActivity(UnsafeCasts.<AddResultsActivity>unsafeCast(this));
    }
  }
}
