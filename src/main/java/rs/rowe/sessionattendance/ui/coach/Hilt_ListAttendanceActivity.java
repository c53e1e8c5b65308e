/*
 * Base of ListAttendanceActivity that performs Dagger Hilt field injection once. It registers a
 * listener in the constructor, and ComponentActivity calls that listener when the context becomes
 * available during super.onCreate. As a result, injected fields are set before the subclass's
 * onCreate body runs.
 */
package rs.rowe.sessionattendance.ui.coach;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_ListAttendanceActivity extends BaseActivity {

    /**
     * Guards inject so that only its first call injects and any later call, from the listener or
     * elsewhere, does nothing.
     */
    private boolean injected = false;

    Hilt_ListAttendanceActivity() {
        super();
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
        // Casts this activity to the component holder, fetches its component and asks it to inject
        // the concrete ListAttendanceActivity.
        if (!injected) {
            injected = true;
            ((ListAttendanceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectListAttendanceActivity((ListAttendanceActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
