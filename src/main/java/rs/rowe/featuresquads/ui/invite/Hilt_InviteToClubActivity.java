/*
 * Injects this activity's dependencies once its context is available. The constructor registers a
 * context listener, and that listener calls inject, which casts the activity to a component holder
 * and passes it to InviteToClubActivity_GeneratedInjector.
 */
package rs.rowe.featuresquads.ui.invite;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_InviteToClubActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_InviteToClubActivity() {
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
    // The flag makes every call after the first return without injecting again.
    if (!injected) {
      injected = true;
      ((InviteToClubActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInviteToClubActivity(UnsafeCasts.<InviteToClubActivity>unsafeCast(this));
    }
  }
}
