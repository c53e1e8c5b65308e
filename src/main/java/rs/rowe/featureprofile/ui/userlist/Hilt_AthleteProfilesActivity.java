/*
 * Injects AthleteProfilesActivity once its context exists. The constructor registers a listener,
 * and that listener calls inject. inject treats this activity as a component holder and passes the
 * activity to the component's injector.
 */
package rs.rowe.featureprofile.ui.userlist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_AthleteProfilesActivity extends BaseActivity {

  Hilt_AthleteProfilesActivity() {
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

  /**
   * Makes inject do its work only once, however many times it is called.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (
            (AthleteProfilesActivity_GeneratedInjector)
                UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()
            ).injectAthleteProfilesActivity(UnsafeCasts.<AthleteProfilesActivity>unsafeCast(this));
    }
  }
}
