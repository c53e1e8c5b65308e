/*
 * Wires Hilt field injection into CreateSesionDescriptionActivity. A context-available listener
 * registered in the constructor calls inject(). inject() casts the holder's component to
 * CreateSesionDescriptionActivity_GeneratedInjector and injects the activity.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_CreateSesionDescriptionActivity extends BaseActivity {
    /**
     * Records whether injection has happened, so repeated inject() calls skip it.
     */
    private boolean injected = false;

    Hilt_CreateSesionDescriptionActivity() {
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
        // This instance must be both a GeneratedComponentManagerHolder and a
        // CreateSesionDescriptionActivity, or the casts below fail.
        if (!injected) {
            injected = true;
            ((CreateSesionDescriptionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateSesionDescriptionActivity((CreateSesionDescriptionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
