/*
 * Injects dependencies into a PickSessionTypeActivity as soon as its context is available. It
 * casts the activity to its component holder and hands it to
 * PickSessionTypeActivity_GeneratedInjector.
 */
package rs.rowe.featurecreatesession.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_PickSessionTypeActivity extends BaseActivity {
  /**
   * Set to true just before injecting, so a repeated callback does nothing.
   */
  private boolean injected = false;

  Hilt_PickSessionTypeActivity() {
    init();
  }

  private void init() {
    // Injection is tied to the context-available event instead of the constructor.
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
      ((PickSessionTypeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<PickSessionTypeActivity>unsafeCast(this)).generatedComponent())
    .injectPickSessionTypeActivity(UnsafeCasts.<PickSessionTypeActivity>unsafeCast(this));
    }
  }
}
