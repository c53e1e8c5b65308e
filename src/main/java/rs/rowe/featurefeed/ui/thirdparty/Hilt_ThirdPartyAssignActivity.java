/*
 * Performs Hilt member injection for ThirdPartyAssignActivity: the constructor registers a
 * listener, and when the activity's context becomes available the listener calls inject, which
 * fills the activity's members through its component.
 */
package rs.rowe.featurefeed.ui.thirdparty;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

public abstract class Hilt_ThirdPartyAssignActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ThirdPartyAssignActivity() {
    init();
  }

  private void init() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // Setting the flag before the injection call makes every later call return at once, including
    // one made while injection is still running; the casts require this object to be a
    // ThirdPartyAssignActivity whose component implements
    // ThirdPartyAssignActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((ThirdPartyAssignActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectThirdPartyAssignActivity(UnsafeCasts.<ThirdPartyAssignActivity>unsafeCast(this));
    }
  }
}
