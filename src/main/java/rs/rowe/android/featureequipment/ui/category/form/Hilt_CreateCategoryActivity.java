/*
 * Injects CreateCategoryActivity through its component as soon as the activity's context becomes
 * available, using a listener registered in the constructor. The injected flag lets the component
 * call run at most once, even if inject is invoked more than once.
 */
package rs.rowe.android.featureequipment.ui.category.form;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_CreateCategoryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CreateCategoryActivity() {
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
    if (!injected) {
      injected = true;
      ((CreateCategoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreateCategoryActivity(UnsafeCasts.<CreateCategoryActivity>unsafeCast(this));
    }
  }
}
