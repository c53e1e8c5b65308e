/*
 * Injects dependencies into SettingsActivity once its context is available. The constructor
 * registers a listener, and that listener calls inject. inject then gets this activity's
 * component, views it as a SettingsActivity_GeneratedInjector and applies it to the activity.
 */
package rs.rowe.featuresettings.ui.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_SettingsActivity extends BaseActivity {
  /**
   * Set by the first inject call, so any later call returns at once and the fields are filled only
   * once.
   */
  private boolean injected = false;

  Hilt_SettingsActivity() {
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
    if (injected) {
      return;
    }
    injected = true;
    // Both casts assume this object is a SettingsActivity whose component implements
    // SettingsActivity_GeneratedInjector; otherwise a ClassCastException is thrown here.
    @SuppressWarnings("unchecked")
    SettingsActivity_GeneratedInjector generatedInjector = ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    SettingsActivity settingsActivity = ((SettingsActivity) UnsafeCasts.unsafeCast(this));
    generatedInjector.injectSettingsActivity(settingsActivity);
  }
}
