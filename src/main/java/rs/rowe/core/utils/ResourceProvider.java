/*
 * Resolves strings, formatted strings, colours and plurals against the one context given at
 * construction.
 */
package rs.rowe.core.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Gives view models the app's strings and colours without holding a view.
 */
public class ResourceProvider {
    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * quantity only picks the plural form; the number shown must also be passed in formatArgs,
     * e.g. quantity 3 with args 3.
     */
    public String getPlural(int resId, int quantity, Object... formatArgs) {
        return context.getResources().getQuantityString(resId, quantity, formatArgs);
    }
}
