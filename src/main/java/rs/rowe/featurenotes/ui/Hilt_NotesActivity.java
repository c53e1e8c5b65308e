/*
 * Base class for NotesActivity that injects its dependencies through the Hilt generated component
 * once the activity's context becomes available, which happens from the listener registered in the
 * constructor.
 */
package rs.rowe.featurenotes.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_NotesActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NotesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag keeps injection to a single run, even when inject() is reached both from the
    // context listener and from the base class.
    if (!injected) {
      injected = true;
      ((NotesActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
          .generatedComponent()).injectNotesActivity(UnsafeCasts.<NotesActivity>unsafeCast(this));
    }
  }
}
