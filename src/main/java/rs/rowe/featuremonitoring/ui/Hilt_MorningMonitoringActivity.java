/*
 * Base class of MorningMonitoringActivity that performs Hilt member injection. The constructor
 * registers a listener that injects once the activity's context becomes available, which happens
 * during ComponentActivity.onCreate. The injected flag turns every later call to inject into a
 * no-op.
 */
package rs.rowe.featuremonitoring.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseActivity;

abstract class Hilt_MorningMonitoringActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_MorningMonitoringActivity() {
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
        // Only the first call injects. The casts reach this activity's component and inject into
        // the MorningMonitoringActivity subclass, which sets its loginPreferences field.
        if (!injected) {
            injected = true;
            ((MorningMonitoringActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                    .unsafeCast(this)).generatedComponent()).injectMorningMonitoringActivity(UnsafeCasts
                    .<MorningMonitoringActivity>unsafeCast(this));
        }
    }
}
