/*
 * Injects CreateSessionAttendanceLimitActivity through Hilt. The constructor registers a
 * context-available listener. That listener calls inject(), which fetches the component from the
 * activity's component holder and passes the activity to its
 * CreateSessionAttendanceLimitActivity_GeneratedInjector method.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_CreateSessionAttendanceLimitActivity extends BaseActivity {
    /**
     * Keeps injection to a single run for the lifetime of the instance.
     */
    private boolean injected = false;

    Hilt_CreateSessionAttendanceLimitActivity() {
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
        // The flag is flipped before the call, so a re-entrant or repeated inject() is ignored.
        if (!injected) {
            injected = true;
            ((CreateSessionAttendanceLimitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateSessionAttendanceLimitActivity((CreateSessionAttendanceLimitActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
