/*
 * Supplies PickExerciseActivity with its Hilt fields. The constructor registers a listener that
 * runs inject() once a context exists. inject() reads the component from the holder and calls
 * injectPickExerciseActivity on it.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_PickExerciseActivity extends BaseActivity {
    /**
     * Keeps injectPickExerciseActivity to one call per activity instance.
     */
    private boolean injected = false;

    Hilt_PickExerciseActivity() {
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
        // The flag is set first, so later calls return without injecting again.
        if (!injected) {
            injected = true;
            ((PickExerciseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPickExerciseActivity((PickExerciseActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
