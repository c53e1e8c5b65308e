/*
 * Injects dependencies into the participants-exercise activity once it gets a context. The
 * constructor registers a listener that calls inject() as soon as a context is available. inject()
 * sets a flag before injecting, so later calls do nothing. It reaches the generated injector by
 * casting the activity to the component holder.
 */
package rs.rowe.featurecreatesession.ui.participants;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_AddExcerciseParticipantsActivity extends BaseActivity {

    private boolean injected = false;

    Hilt_AddExcerciseParticipantsActivity() {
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
            // The flag is set before the injector runs, so a call made during injection returns
            // early instead of injecting twice.
            injected = true;
            ((AddExcerciseParticipantsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddExcerciseParticipantsActivity(
                    ((AddExcerciseParticipantsActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
