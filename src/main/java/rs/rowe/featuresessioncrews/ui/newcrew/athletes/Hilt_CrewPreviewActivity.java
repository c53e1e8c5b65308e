/*
 * Base for CrewPreviewActivity that performs Hilt injection at most once. The constructor
 * registers a context-available listener that calls inject(). The injected flag makes repeated
 * calls no-ops. The component is reached by casting this to GeneratedComponentManagerHolder, and
 * its CrewPreviewActivity injector is then called.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.athletes;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_CrewPreviewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CrewPreviewActivity() {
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
    if (injected) {
      return;
    }
    injected = true;
    ((CrewPreviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCrewPreviewActivity(UnsafeCasts.<CrewPreviewActivity>unsafeCast(this));
  }
}
