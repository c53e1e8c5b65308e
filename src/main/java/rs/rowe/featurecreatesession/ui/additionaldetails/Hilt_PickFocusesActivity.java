/*
 * Injects PickFocusesActivity via Hilt when its context becomes available. The constructor adds
 * the listener. inject() obtains the component as a PickFocusesActivity_GeneratedInjector and
 * hands it this activity.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_PickFocusesActivity extends BaseActivity {
    /**
     * Guards against injecting the same instance twice.
     */
    private boolean injected = false;

    Hilt_PickFocusesActivity() {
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
        // The flag is checked and set before the component is touched.
        if (!injected) {
            injected = true;
            ((PickFocusesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPickFocusesActivity((PickFocusesActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
