/*
 * Base activity that injects RecordingSettingsActivity's dependencies once its context becomes
 * available. It does this by casting itself to the component holder and calling the generated
 * injector interface.
 */
package rs.rowe.sessionrecording.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

public abstract class Hilt_RecordingSettingsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RecordingSettingsActivity() {
    super();
    init();
  }

  private void init() {
    addOnContextAvailableListener( new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag limits injection to a single run, no matter how many times inject is called,
    // whether from the listener or from elsewhere.
    if (!injected) {
      injected = true;
      ((RecordingSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecordingSettingsActivity(UnsafeCasts.<RecordingSettingsActivity>unsafeCast(this));
    }
  }
}
