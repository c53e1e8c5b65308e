package rs.rowe.featuresettings.ui.integrations.details.polar;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import rs.rowe.featuresettings.ui.integrations.details.IUrlCallback;

public class PolarWebViewClient extends WebViewClient {
    private static final String TAG = "PolarWebViewClient";

    private final IUrlCallback iUrlCallback;

    public PolarWebViewClient(IUrlCallback iUrlCallback) {
        this.iUrlCallback = iUrlCallback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // the query part carries the authorization code, so it is left out of the log
        Log.d(TAG, "shouldOverrideUrlLoading: " + url.split("\\?")[0]);

        // only the provider's redirect carries the code, not the app's own pages
        if (url.contains("?code=") && !url.contains("app.company.example")) {
            String code = url.substring(url.indexOf("=") + 1);

            iUrlCallback.onUrlRead(code);
            return true;
        }
        view.loadUrl(url);
        return true;
    }
}
