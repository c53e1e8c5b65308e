/*
 * Base of SessionCoachAttendanceSingleActivity that injects its dependencies through Dagger Hilt.
 * A listener added in the constructor fires when the context becomes available inside
 * super.onCreate, so the fields are ready before the subclass's onCreate body continues.
 */
package rs.rowe.sessionattendance.ui.coach;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_SessionCoachAttendanceSingleActivity extends BaseActivity {

    /**
     * Set on the first inject call so that any repeated call is a no-op.
     */
    private boolean injected = false;

    Hilt_SessionCoachAttendanceSingleActivity() {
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
        if (!injected) {
            // Obtains the activity's component via the holder cast and injects the concrete
            // SessionCoachAttendanceSingleActivity.
            injected = true;
            ((SessionCoachAttendanceSingleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionCoachAttendanceSingleActivity((SessionCoachAttendanceSingleActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
