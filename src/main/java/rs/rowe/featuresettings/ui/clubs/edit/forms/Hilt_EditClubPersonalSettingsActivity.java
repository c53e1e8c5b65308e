/*
 * Base for EditClubPersonalSettingsActivity. Its constructor registers a listener that runs once
 * the activity's context exists, during onCreate, and that listener asks the Hilt component to
 * inject the activity, so fields are ready after super.onCreate.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_EditClubPersonalSettingsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditClubPersonalSettingsActivity() {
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
    // The flag turns any later call into a no-op. The cast chain fails with ClassCastException if
    // this object is not a GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((EditClubPersonalSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<EditClubPersonalSettingsActivity>unsafeCast(this)).generatedComponent()).injectEditClubPersonalSettingsActivity(UnsafeCasts.<EditClubPersonalSettingsActivity>unsafeCast(this));
    }
  }
}
