/*
 * Injects EditNoteActivity's fields once its context is available. The constructor registers a
 * listener that calls inject, which casts the activity to a component holder and passes it to that
 * component's injectEditNoteActivity.
 */
package rs.rowe.featurenotes.ui.details.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_EditNoteActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditNoteActivity() {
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
    // The injected flag makes any repeated call to inject do nothing.
    if (!injected) {
      injected = true;
      ((EditNoteActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectEditNoteActivity(UnsafeCasts.<EditNoteActivity>unsafeCast(this));
    }
  }
}
