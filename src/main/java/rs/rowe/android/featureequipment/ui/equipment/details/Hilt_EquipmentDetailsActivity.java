/*
 * Base class for EquipmentDetailsActivity that performs its field injection. The constructor
 * registers a listener that calls inject as soon as a context is available. inject casts the
 * activity's component to EquipmentDetailsActivity_GeneratedInjector and injects this activity
 * through it. A flag makes injection happen only once.
 */
package rs.rowe.android.featureequipment.ui.equipment.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_EquipmentDetailsActivity extends BaseActivity {
  Hilt_EquipmentDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Once set to true, later calls to inject do nothing, so members are never injected twice.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EquipmentDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEquipmentDetailsActivity(UnsafeCasts.<EquipmentDetailsActivity>unsafeCast(this));
    }
  }
}
