/*
 * Catches the authorization redirect in a WebView and passes only the code to a callback; every
 * URL, matched or not, is reported as handled, and unmatched ones are loaded through loadUrl.
 */
package rs.rowe.featuresettings.ui.integrations.details.suunto;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import rs.rowe.featuresettings.ui.integrations.details.IUrlCallback;

public class SuuntoWebViewClient extends WebViewClient {
    private static final String TAG = "SuuntoWebViewClient";

    private final IUrlCallback iUrlCallback;

    public SuuntoWebViewClient(IUrlCallback iUrlCallback) {
        this.iUrlCallback = iUrlCallback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // the query part carries the authorization code, so it is left out of the log
        Log.d(TAG, "shouldOverrideUrlLoading: " + url.split("\\?")[0]);

        if (url.contains("?code=")) {
            // Takes the text after the last '=', so a URL ending "?code=abc" gives "abc".
            String code = url.substring(url.lastIndexOf("=") + 1);

            iUrlCallback.onUrlRead(code);
            return true;
        }
        view.loadUrl(url);
        return true;
    }
}
