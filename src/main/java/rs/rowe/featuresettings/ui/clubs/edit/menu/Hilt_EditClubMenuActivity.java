/*
 * Base for EditClubMenuActivity that runs Hilt field injection once a context is attached. The
 * constructor registers a context-available listener, and that listener calls inject. The injected
 * flag makes later calls do nothing, so injection runs at most once per instance.
 */
package rs.rowe.featuresettings.ui.clubs.edit.menu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_EditClubMenuActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditClubMenuActivity() {
    super();
    init();
  }

  private void init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditClubMenuActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditClubMenuActivity(UnsafeCasts.<EditClubMenuActivity>unsafeCast(this));
    }
  }
}
