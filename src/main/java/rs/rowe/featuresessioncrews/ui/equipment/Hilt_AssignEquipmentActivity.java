/*
 * Base for AssignEquipmentActivity that injects its fields once the activity's context is
 * available. The constructor registers a context-available listener that calls inject. The
 * injected flag turns every later inject call into a no-op, so the fields are set at most once per
 * instance.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_AssignEquipmentActivity extends BaseActivity {

    private boolean injected = false;

    Hilt_AssignEquipmentActivity() {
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
            ((AssignEquipmentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_AssignEquipmentActivity>unsafeCast(this)).generatedComponent()).injectAssignEquipmentActivity(UnsafeCasts.<AssignEquipmentActivity>unsafeCast(this));
        }
    }

}
