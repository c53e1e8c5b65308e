/*
 * Performs Hilt injection for PickIntensityActivity. The constructor registers a context listener
 * that triggers inject(). inject() casts the holder's component to
 * PickIntensityActivity_GeneratedInjector and injects the activity.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_PickIntensityActivity extends BaseActivity {
    /**
     * Makes inject() a one-time operation for each instance.
     */
    private boolean injected = false;

    Hilt_PickIntensityActivity() {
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
        // The flag is set first, so a second call does nothing.
        if (!injected) {
            injected = true;
            ((PickIntensityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPickIntensityActivity((PickIntensityActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
