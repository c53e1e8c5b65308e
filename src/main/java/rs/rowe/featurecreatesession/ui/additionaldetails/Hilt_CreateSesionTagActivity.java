/*
 * Gives CreateSesionTagActivity its Hilt fields. The constructor registers a context listener that
 * calls inject(). inject() looks up the holder's component as a
 * CreateSesionTagActivity_GeneratedInjector and injects this activity through it.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_CreateSesionTagActivity extends BaseActivity {
    /**
     * Once this is true, inject() returns without touching the component.
     */
    private boolean injected = false;

    Hilt_CreateSesionTagActivity() {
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
        // The flag is checked and set first, so a second context callback cannot inject twice.
        if (!injected) {
            injected = true;
            ((CreateSesionTagActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateSesionTagActivity((CreateSesionTagActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
