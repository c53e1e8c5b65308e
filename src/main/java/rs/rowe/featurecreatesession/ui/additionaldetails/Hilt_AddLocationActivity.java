/*
 * Wires Hilt field injection into AddLocationActivity. The constructor registers a listener that
 * calls inject() once the activity's context is available. inject() takes the component from the
 * activity's component holder, casts it to AddLocationActivity_GeneratedInjector and passes the
 * activity to it.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_AddLocationActivity extends BaseActivity {
    /**
     * Makes inject() run the injector at most once per instance.
     */
    private boolean injected = false;

    Hilt_AddLocationActivity() {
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
        // The flag is set before injecting, so any later call does nothing.
        if (!injected) {
            injected = true;
            ((AddLocationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddLocationActivity((AddLocationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
