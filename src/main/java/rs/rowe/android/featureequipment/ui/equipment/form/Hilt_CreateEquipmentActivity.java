/*
 * Base class of CreateEquipmentActivity that triggers its injection. The constructor registers a
 * context-available listener that calls inject(). inject() reaches the component through
 * GeneratedComponentManagerHolder and passes the activity to
 * CreateEquipmentActivity_GeneratedInjector. The injected flag limits this to once per instance,
 * even if inject() is reached again.
 */
package rs.rowe.android.featureequipment.ui.equipment.form;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_CreateEquipmentActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CreateEquipmentActivity() {
    super();
    _init();
  }

  private void _init() {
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
      ((CreateEquipmentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCreateEquipmentActivity((CreateEquipmentActivity) this);
    }
  }
}
