/*
 * Base for EditClubSocialInfoActivity. It injects the activity through its Hilt component when the
 * context-available callback fires inside onCreate, so code after super.onCreate can use injected
 * fields.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_EditClubSocialInfoActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditClubSocialInfoActivity() {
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

  @Override
  protected void inject() {
    // Only the first call injects, and repeated calls are ignored. The cast throws
    // ClassCastException unless this object implements GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((EditClubSocialInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<EditClubSocialInfoActivity>unsafeCast(this)).generatedComponent()).injectEditClubSocialInfoActivity(UnsafeCasts.<EditClubSocialInfoActivity>unsafeCast(this));
    }
  }
}
