/*
 * Shows a session's results page inside a WebView. The session id comes from the launching
 * intent's "sessionId" extra and is put into the page address before loading. The views are looked
 * up after setContentView, and only then does init configure them.
 */
package rs.rowe.featuesessionresults.ui;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import okhttp3.HttpUrl;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featuesessionresults.R;

public class ResultsWebViewActivity extends AppCompatActivity {

    private static final String TAG = "ResultsWebViewActivity";

    WebView webView;
    Toolbar toolbar;
    TextView textIntegrationName;

    private int sessionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras, sessionId stays 0 and the page for session 0 is requested.
        if (getIntent().getExtras() != null){
            sessionId = getIntent().getExtras().getInt("sessionId");
        }

        // The layout must be set before findViewById, or the lookups return null and init fails on
        // them.
        setContentView(R.layout.activity_results_web_view);
        webView = findViewById(R.id.webView);
        toolbar = findViewById(R.id.toolbar);
        textIntegrationName = findViewById(R.id.textIntegrationName);
        init();
    }

    void init(){

        // setSupportActionBar must come first, because getSupportActionBar returns this toolbar
        // only once it is installed.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // JavaScript is turned on so the scripts of the results page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        // The page address depends only on sessionId; the rowing.api.url setting replaces the host.
        // Because a plain WebViewClient is set, followed links load inside this WebView rather
        // than in an external browser.
        String url = ClientFactory.redirect(HttpUrl.get("https://app.sample-rowing.example/session/" + sessionId + "/results")).toString();
        // A default WebChromeClient gives the WebView a handler for page-level events such as
        // titles and progress.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
