/*
 * Base for CalendarActivity that performs its field injection. The constructor registers a
 * context-available listener that calls inject. inject fetches the component through
 * GeneratedComponentManagerHolder and hands it the activity.
 */
package rs.rowe.featurecalendars.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_CalendarActivity extends BaseActivity {
    private boolean injected = false;
    Hilt_CalendarActivity() {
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
        // The flag makes every call after the first a no-op, so the fields are injected only once.
        if (!injected) {
            injected = true;
            ((CalendarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCalendarActivity((CalendarActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
