/*
 * Does the same injection setup for UnknownClubProfileActivity. A listener registered in the
 * constructor calls inject when the context becomes available. inject casts this to the component
 * holder, fetches its component and asks it to inject the activity.
 */
package rs.rowe.featuresettings.ui.clubs.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_UnknownClubProfileActivity extends BaseActivity {
  private boolean injected = false;
  Hilt_UnknownClubProfileActivity() {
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
      // Setting the flag first makes injection happen at most once per instance.
      injected = true;
      ((UnknownClubProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUnknownClubProfileActivity(UnsafeCasts.<UnknownClubProfileActivity>unsafeCast(this));
    }
  }
}
