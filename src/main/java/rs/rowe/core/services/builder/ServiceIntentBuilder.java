/*
 * Holds the context and an explicit intent for the service class; chained calls fill the intent,
 * and start sends it.
 */
package rs.rowe.core.services.builder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent of a generated service and starts it, e.g.
 * PreloadService_.intent(context).runPreload().start().
 */
public abstract class ServiceIntentBuilder<I extends ServiceIntentBuilder<I>> extends Builder {
    protected final Context context;
    protected final Intent intent;

    public ServiceIntentBuilder(Context context, Class<?> clazz) {
        this.context = context;
        this.intent = new Intent(context, clazz);
    }

    /**
     * Returns this cast to I, so chained calls keep the subclass type; the cast holds when each
     * subclass names itself as I.
     */
    @SuppressWarnings("unchecked")
    public I action(String action) {
        intent.setAction(action);
        return (I) this;
    }

    public ComponentName start() {
        return context.startService(intent);
    }
}
