/*
 * Base for NotesDetailsActivity that performs its field injection: the constructor registers a
 * listener that calls inject() once a context is available, and inject() fetches the component
 * through GeneratedComponentManagerHolder and hands the activity to
 * NotesDetailsActivity_GeneratedInjector. The injected flag turns any later inject() call into a
 * no-op, so injection runs at most once per instance.
 */
package rs.rowe.featurenotes.ui.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_NotesDetailsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NotesDetailsActivity() {
    super();

    init();
  }

  // Register to be injected once, per activity creation.
  private void init() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() { 
          @Override public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotesDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotesDetailsActivity(UnsafeCasts.<NotesDetailsActivity>unsafeCast(this));
    }
  }
}
