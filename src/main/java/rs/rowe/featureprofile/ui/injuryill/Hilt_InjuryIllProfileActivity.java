/*
 * Injects the activity's dependencies when its context becomes available. The listener registered
 * in the constructor calls inject(), which looks up the component through
 * GeneratedComponentManagerHolder and passes this activity to
 * InjuryIllProfileActivity_GeneratedInjector.
 */
package rs.rowe.featureprofile.ui.injuryill;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_InjuryIllProfileActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_InjuryIllProfileActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns any later call into a no-op, so members are injected at most once per
    // instance, however many times inject() is reached.
    if (!injected) {
      injected = true;
      ((InjuryIllProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInjuryIllProfileActivity(UnsafeCasts.<InjuryIllProfileActivity>unsafeCast(this));
    }
  }
}
