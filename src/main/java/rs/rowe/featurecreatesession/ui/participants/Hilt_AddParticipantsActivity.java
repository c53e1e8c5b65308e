/*
 * Injects dependencies into the add-participants activity once it gets a context. The constructor
 * registers a listener that calls inject() when a context becomes available. A boolean guard makes
 * injection happen only once per instance. The generated injector is reached through the
 * activity's component holder.
 */
package rs.rowe.featurecreatesession.ui.participants;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_AddParticipantsActivity extends BaseActivity {

    private boolean injected = false;

    Hilt_AddParticipantsActivity() {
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
            // The flag is raised before the injector call, so any repeated call, even one made
            // during injection, skips the work.
            injected = true;
            ((AddParticipantsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddParticipantsActivity(
                    ((AddParticipantsActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
