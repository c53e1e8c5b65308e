package rs.rowe.core.services;

import android.app.IntentService;
import android.content.Intent;

/**
 * Base of the generated intent services: the generated subclass (e.g. PreloadService_) calls this
 * handler first and then runs the method named by the intent's action.
 */
public abstract class AbstractIntentService extends IntentService {

    public AbstractIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
