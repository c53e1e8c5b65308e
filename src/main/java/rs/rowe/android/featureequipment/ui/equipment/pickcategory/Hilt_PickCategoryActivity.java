/*
 * Base class for the pick-category activity that sets its injected members once its context
 * becomes available. It casts itself to a component holder and asks the component's injector to
 * fill in PickCategoryActivity's fields.
 */
package rs.rowe.android.featureequipment.ui.equipment.pickcategory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_PickCategoryActivity extends BaseActivity {

    private boolean injected = false;

    Hilt_PickCategoryActivity() {
        super();
        init();
    }

    private void init() {
        // The listener fires during activity creation, so members are set by the time the
        // subclass's onCreate continues past super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag makes every later call a no-op, so members are assigned exactly once per
        // instance.
        if (!injected) {
            injected = true;
            ((PickCategoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPickCategoryActivity(((PickCategoryActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
