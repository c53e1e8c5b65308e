/*
 * Base for EditClubBasicInfoActivity. It asks the Hilt component to inject the activity once its
 * context becomes available, which happens inside onCreate, so injected fields are usable after
 * super.onCreate returns.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_EditClubBasicInfoActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditClubBasicInfoActivity() {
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
    // The flag makes repeated calls do nothing. The casts assume this object implements
    // GeneratedComponentManagerHolder and will throw ClassCastException otherwise.
    if (!injected) {
      injected = true;
      ((EditClubBasicInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<EditClubBasicInfoActivity>unsafeCast(this)).generatedComponent()).injectEditClubBasicInfoActivity(UnsafeCasts.<EditClubBasicInfoActivity>unsafeCast(this));
    }
  }
}
