/*
 * Runs field injection for ImportFloatSessionActivity once the activity has a Context. The
 * constructor registers a listener that calls inject(), and inject() casts this to a component
 * holder, gets its component and injects the activity. The cast only succeeds when this object is
 * an ImportFloatSessionActivity.
 */
package rs.rowe.featuresession.ui.imports;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImportFloatSessionActivity extends BaseSubscriptionActivity {
  private boolean injected = false;

  Hilt_ImportFloatSessionActivity() {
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
    // The flag makes every call after the first a no-op.
    if (!injected) {
      injected = true;
      ((ImportFloatSessionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectImportFloatSessionActivity((ImportFloatSessionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
