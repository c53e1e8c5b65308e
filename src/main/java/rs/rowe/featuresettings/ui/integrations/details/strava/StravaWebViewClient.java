package rs.rowe.featuresettings.ui.integrations.details.strava;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import rs.rowe.featuresettings.ui.integrations.details.IUrlCallback;

/**
 * Follows Strava's authorization pages. When Strava redirects back to the callback page
 * (.../settings/integrations) with a code, the whole URL goes to the callback, which reads
 * state, code and scope from it.
 */
public class StravaWebViewClient extends WebViewClient {
    private static final String TAG = "StravaWebViewClient";

    private final IUrlCallback iUrlCallback;

    public StravaWebViewClient(IUrlCallback iUrlCallback) {
        this.iUrlCallback = iUrlCallback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // the query part carries the authorization code, so it is left out of the log
        Log.d(TAG, "shouldOverrideUrlLoading: " + url.split("\\?")[0]);

        Uri uri = Uri.parse(url);
        // Strava's own pages name the callback only inside their query, never as their path
        if (uri.getPath() != null && uri.getPath().endsWith("/settings/integrations")
                && uri.getQueryParameter("code") != null) {
            iUrlCallback.onUrlRead(url);
            return true;
        }
        view.loadUrl(url);
        return true;
    }
}
