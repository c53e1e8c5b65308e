/*
 * Base class that triggers Hilt injection for ClubProfileActivity. The constructor registers a
 * context-available listener, so inject runs as the activity receives its context during creation.
 * The injected flag turns any later call into a no-op.
 */
package rs.rowe.featuresettings.ui.clubs.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_ClubProfileActivity extends BaseActivity {
  private boolean injected = false;
  Hilt_ClubProfileActivity() {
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
      // The flag is set before injecting, so a repeated call can never inject twice.
      injected = true;
      ((ClubProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectClubProfileActivity(UnsafeCasts.<ClubProfileActivity>unsafeCast(this));
    }
  }
}
