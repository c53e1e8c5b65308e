/*
 * Injects SquadCreateActivity's dependencies as soon as its context becomes available, by casting
 * itself to a component holder and passing itself to the SquadCreateActivity_GeneratedInjector
 * returned from generatedComponent().
 */
package rs.rowe.featuresquads.ui.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

/*package*/ abstract class Hilt_SquadCreateActivity extends BaseActivity {
  /**
   * Makes inject() run once, whether it is reached from the context listener or through
   * BaseActivity.
   */
  private boolean injected = false;

  Hilt_SquadCreateActivity() {
    init();
  }

  private void init() {
    // Registered in the constructor; the listener fires during super.onCreate(), so fields are set
    // before the subclass's onCreate body runs.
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
      ((SquadCreateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSquadCreateActivity(UnsafeCasts.<SquadCreateActivity>unsafeCast(this));
    }
  }
}
