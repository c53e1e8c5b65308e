/*
 * Base for EditClubGmtsActivity. It injects the activity through its Hilt component as soon as the
 * activity's context is available during onCreate, so injected fields are set once super.onCreate
 * returns.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_EditClubGmtsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditClubGmtsActivity() {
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
    // Only the first call injects. The cast to GeneratedComponentManagerHolder throws
    // ClassCastException if this object does not implement it.
    if (!injected) {
      injected = true;
      ((EditClubGmtsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<EditClubGmtsActivity>unsafeCast(this)).generatedComponent()).injectEditClubGmtsActivity(UnsafeCasts.<EditClubGmtsActivity>unsafeCast(this));
    }
  }
}
