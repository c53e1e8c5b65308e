/*
 * Service subclass that runs the preload only when asked by intent action.
 * IntentBuilder_.runPreload passes the runPreload constant to the builder's action method.
 * onHandleIntent first lets the parent handle every intent, then calls the inherited runPreload
 * only when the action matches.
 */
package rs.rowe.core.services.generated;

import android.content.Context;
import android.content.Intent;

import rs.rowe.core.services.PreloadService;
import rs.rowe.core.services.builder.ServiceIntentBuilder;

public final class PreloadService_ extends PreloadService {
    public static final String ACTION_RUN_PRELOAD = "runPreload";

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        // A null intent stops here, but only after the parent has already received it.
        if (intent == null) {
            return;
        }
        if (ACTION_RUN_PRELOAD.equals(intent.getAction())) {
            super.runPreload();
        }
    }

    public static class IntentBuilder_ extends ServiceIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, PreloadService_.class);
        }

        public IntentBuilder_ runPreload() {
            action(ACTION_RUN_PRELOAD);
            return this;
        }
    }

}
