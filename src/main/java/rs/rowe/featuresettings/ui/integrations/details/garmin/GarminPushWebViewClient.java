/*
 * Watches navigation inside a WebView and hands the full connect redirect URL, query included, to
 * a callback.
 */
package rs.rowe.featuresettings.ui.integrations.details.garmin;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import rs.rowe.featuresettings.ui.integrations.details.IUrlCallback;

public class GarminPushWebViewClient extends WebViewClient {
    private static final String TAG = "GarminPushWebViewClient";

    private final IUrlCallback iUrlCallback;

    public GarminPushWebViewClient(IUrlCallback iUrlCallback) {
        this.iUrlCallback = iUrlCallback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // the query part carries the authorization data, so it is left out of the log
        Log.d(TAG, "shouldOverrideUrlLoading: " + url.split("\\?")[0]);

        // Returning false lets the WebView go on loading the matched URL itself, while every other
        // URL is loaded here and reported as handled.
        if (url.contains("/settings/integrations/garmin-push/connect?")) {
            iUrlCallback.onUrlRead(url);
            return false;
        }
        view.loadUrl(url);
        return true;
    }
}
