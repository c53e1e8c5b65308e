/*
 * Base class of SessionParticipantsActivity that injects its dependencies once a Context is
 * available. The constructor registers a context-available listener that calls inject, which asks
 * the activity's component to fill SessionParticipantsActivity's fields.
 */
package rs.rowe.featuresessionparticipants.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_SessionParticipantsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SessionParticipantsActivity() {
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
    // The flag makes injection run at most once per instance, even if inject is called again.
    if (injected) {
      return;
    }
    injected = true;
    ((SessionParticipantsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SessionParticipantsActivity>unsafeCast(this)).generatedComponent()).injectSessionParticipantsActivity(UnsafeCasts.<SessionParticipantsActivity>unsafeCast(this));
  }
}
