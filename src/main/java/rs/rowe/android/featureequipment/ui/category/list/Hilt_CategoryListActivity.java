/*
 * Base class for CategoryListActivity that performs field injection once the activity's context
 * becomes available.
 */
package rs.rowe.android.featureequipment.ui.category.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_CategoryListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CategoryListActivity() {
    init();
  }

  private void init() {
    // Defers injection until the context exists, because the component cannot be reached any
    // earlier.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, even though inject can be reached both from this
    // listener and as an override of BaseActivity.
    if (!injected) {
      injected = true;
      ((CategoryListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCategoryListActivity((CategoryListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
