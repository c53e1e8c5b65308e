/*
 * Base for EquipmentListActivity that runs dependency injection once, as soon as a context is
 * available. The constructor registers a listener, and when it fires, inject casts the component
 * holder's component to EquipmentListActivity_GeneratedInjector and injects this activity.
 */
package rs.rowe.android.featureequipment.ui.equipment.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_EquipmentListActivity extends BaseActivity {
  Hilt_EquipmentListActivity() {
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
      ((EquipmentListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEquipmentListActivity(UnsafeCasts.<EquipmentListActivity>unsafeCast(this));
    }
  }

  /**
   * Set before injecting, so later calls to inject do nothing.
   */
  private boolean injected = false;
}
