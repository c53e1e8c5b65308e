/*
 * Base for EditClubContactInfoActivity. It registers a context-available listener in its
 * constructor that asks the Hilt component to inject the activity during onCreate, so subclass
 * code after super.onCreate sees its injected fields.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_EditClubContactInfoActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditClubContactInfoActivity() {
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
    // Guarded by the flag, so only the first call injects. A ClassCastException is thrown if this
    // object is not a GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((EditClubContactInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<EditClubContactInfoActivity>unsafeCast(this)).generatedComponent()).injectEditClubContactInfoActivity(UnsafeCasts.<EditClubContactInfoActivity>unsafeCast(this));
    }
  }
}
