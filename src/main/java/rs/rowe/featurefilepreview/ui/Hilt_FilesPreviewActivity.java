/*
 * Base of FilesPreviewActivity that performs dependency injection once the activity's context
 * becomes available. The constructor registers a listener for that moment. inject() casts the
 * activity to its component holder and passes it to the component's injectFilesPreviewActivity
 * method.
 */
package rs.rowe.featurefilepreview.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_FilesPreviewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_FilesPreviewActivity() {
    super();
    init();
  }

  private void init() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // The injected flag makes inject() take effect only once, even if it is called again.
    if (injected) {
      return;
    }
    injected = true;
    ((FilesPreviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFilesPreviewActivity(UnsafeCasts.<FilesPreviewActivity>unsafeCast(this));
  }
}
