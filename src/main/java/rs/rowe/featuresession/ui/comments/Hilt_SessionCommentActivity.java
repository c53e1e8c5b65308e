/*
 * Runs field injection for SessionCommentActivity once the activity has a Context. The constructor
 * registers a listener that calls inject(), and inject() casts this to a component holder, gets
 * its component and injects the activity.
 */
package rs.rowe.featuresession.ui.comments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

public abstract class Hilt_SessionCommentActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SessionCommentActivity() {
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
    // The flag turns every call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((SessionCommentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionCommentActivity((SessionCommentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
