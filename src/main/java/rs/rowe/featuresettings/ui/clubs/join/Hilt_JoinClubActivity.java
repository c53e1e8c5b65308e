/*
 * Injects JoinClubActivity's dependencies through Hilt the first time its context becomes
 * available. The constructor registers a listener that calls inject(). inject() casts the activity
 * to its component holder and passes itself to JoinClubActivity_GeneratedInjector.
 */
package rs.rowe.featuresettings.ui.clubs.join;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_JoinClubActivity extends BaseActivity  {

  Hilt_JoinClubActivity() {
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

  /**
   * Guards inject() so it runs at most once, however many times it is called.
   */
  private boolean injected = false;
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((JoinClubActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectJoinClubActivity(UnsafeCasts.<JoinClubActivity>unsafeCast(this));
    }
  }
}
