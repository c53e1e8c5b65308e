/*
 * Hosts the connection flow for one integration type, read from the "integrationType" extra (0
 * when absent). Types 0 and 1 show FloatLoginFragment in layoutLogin; types 2 to 5 show a WebView
 * whose client gets this activity as IUrlCallback and reports an address through onUrlRead, which
 * turns it into a view model login. The activity observes the view model's two status streams and
 * two error streams: statuses swap the progress bar with the form or the WebView, errors appear in
 * a Snackbar, and FINISHED_AND_CLOSE closes this screen and opens IntegrationsDetailActivity for
 * the same type.
 */
package rs.rowe.featuresettings.ui.integrations.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.integrations.details.IUrlCallback;
import rs.rowe.featuresettings.ui.integrations.details.IntegrationsDetailActivity;
import rs.rowe.featuresettings.ui.integrations.details.garmin.GarminPushWebViewClient;
import rs.rowe.featuresettings.ui.integrations.details.polar.PolarWebViewClient;
import rs.rowe.featuresettings.ui.integrations.details.strava.StravaWebViewClient;
import rs.rowe.featuresettings.ui.integrations.details.suunto.SuuntoWebViewClient;

public class LoginIntegrationsActivity extends Hilt_LoginIntegrationsActivity implements IUrlCallback {
    private static final String TAG = "LoginIntegrationsActivity";
    LoginIntegrationsViewModel model;
    /**
     * Every branch below depends on this value; a value outside 0 to 5 gets the visible WebView
     * with no client, no address and no title.
     */
    int integrationType;

    FrameLayout layoutLogin;
    WebView webView;
    ProgressBar progressBar;
    View mainContent;
    Toolbar toolbar;
    TextView textIntegrationName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("integrationType")) {
            integrationType = getIntent().getExtras().getInt("integrationType");
        }

        setContentView(R.layout.activity_login_integrations);
        layoutLogin = findViewById(R.id.layoutLogin);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        mainContent = findViewById(R.id.mainContent);
        toolbar = findViewById(R.id.toolbar);
        textIntegrationName = findViewById(R.id.textIntegrationName);

        init();
    }

    void init() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Scoped to this activity, so FloatLoginFragment, which also uses the activity as owner,
        // gets this same instance.
        model = new ViewModelProvider(this).get(LoginIntegrationsViewModel.class);

        // 0 = Float, 1 = Garmin, 2 = Polar, 3 = Suunto, 4 = Garmin push, 5 = Strava
        if (integrationType == 0 || integrationType == 1) {
            layoutLogin.setVisibility(View.VISIBLE);

            // Cache, history and cookies are wiped before the form is shown, even though the
            // WebView stays hidden for these types.
            webView.clearCache(true);
            webView.clearHistory();
            clearCookies(this);

            webView.setVisibility(View.GONE);
            // The form is told the type, so Garmin credentials go to the Garmin login.
            FloatLoginFragment loginFragment = new FloatLoginFragment();
            Bundle args = new Bundle();
            args.putInt("integrationType", integrationType);
            loginFragment.setArguments(args);
            // replace swaps out any fragment already in layoutLogin, so on recreation the restored
            // form is replaced rather than stacked.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layoutLogin, loginFragment).commit();
        } else {
            layoutLogin.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

            if (integrationType == 2) {
                webView.setWebViewClient(new PolarWebViewClient(this));
                webView.getSettings().setJavaScriptEnabled(true);
                // Types 2 and 3 load a fixed authorization address at once, and their clients
                // report the redirect back to this activity.
                webView.loadUrl("https://flow.polar.com/oauth2/authorization?response_type=code&client_id=YOUR_POLAR_CLIENT_ID");
            } else if (integrationType == 3) {
                webView.setWebViewClient(new SuuntoWebViewClient(this));
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl("https://cloudapi-oauth.suunto.com/oauth/authorize?response_type=code&client_id=YOUR_SUUNTO_CLIENT_ID&redirect_uri=https://app.vendor.example/connect-suunto-profile");
            } else if (integrationType == 4) {
                webView.setWebViewClient(new GarminPushWebViewClient(this));
                webView.getSettings().setJavaScriptEnabled(true);
                // Types 4 and 5 load nothing yet: the view model first fetches an address and
                // posts it to getWebViewUrl, which is observed below.
                model.getGarminAuthToken();
            } else if(integrationType == 5) {
                webView.setWebViewClient(new StravaWebViewClient(this));
                webView.getSettings().setJavaScriptEnabled(true);
                model.getStravaAuthToken();
            }
        }
        // postingStatus is set by the credential and code logins; LOADING always uses the form
        // progress, while ERROR brings back the form for types 0 and 1 and the WebView for the
        // others.
        model.getPostingStatus().observe(this, serviceStatus -> {
            if (serviceStatus != null) {
                if (serviceStatus.equals(ServiceStatus.LOADING)) {
                    showProgress(true);
                }
                if (serviceStatus.equals(ServiceStatus.ERROR)) {
                    if (integrationType == 0 || integrationType == 1) {
                        showProgress(false);
                    } else {
                        showWebViewProgress(false);
                    }
                } else if (serviceStatus.equals(ServiceStatus.FINISHED_AND_CLOSE)) {
                    // finish only schedules the close, so the intent below still starts the
                    // details screen for the same type.
                    finish();
                    Intent intent = new Intent(this, IntegrationsDetailActivity.class);
                    intent.putExtra("integrationType", integrationType);
                    startActivity(intent);
                }
            }
        });
        // Errors from postingError and garminPushError both appear as a long Snackbar on
        // mainContent.
        model.getPostingError().observe(this, requestError -> {
            if (requestError != null) {
                Snackbar.make(mainContent, requestError.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        });
        model.getGarminPushError().observe(this, requestError -> {
            if (requestError != null) {
                Snackbar.make(mainContent, requestError.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        });
        // serviceStatus drives the web steps (fetching an address, loginStrava and the first
        // loginGarminPush step); FINISHED only hides the progress, and FINISHED_AND_CLOSE leaves
        // the same way as the observer above.
        model.getServiceStatus().observe(this, serviceStatus -> {
            if(serviceStatus != null) {
                if(serviceStatus.equals(ServiceStatus.LOADING)) {
                    showWebViewProgress(true);
                } else if(serviceStatus.equals(ServiceStatus.ERROR)) {
                    showWebViewProgress(false);
                } else if(serviceStatus.equals(ServiceStatus.FINISHED)) {
                    showWebViewProgress(false);
                } else if(serviceStatus.equals(ServiceStatus.FINISHED_AND_CLOSE)) {
                    finish();
                    Intent intent = new Intent(this, IntegrationsDetailActivity.class);
                    intent.putExtra("integrationType", integrationType);
                    startActivity(intent);
                }
            }
        });
        // Receives each address produced by getGarminAuthToken or getStravaAuthToken.
        model.getWebViewUrl().observe(this, url -> {
            webView.loadUrl(url);
        });

        // The titles are checked in a different order from the branches above, but each type from
        // 0 to 5 maps to one string.
        if(integrationType == 0) {
            textIntegrationName.setText(R.string.settings_integration_connect_float);
        } else if(integrationType == 1) {
            textIntegrationName.setText(R.string.settings_integration_connect_garmin);
        } else if(integrationType == 4) {
            textIntegrationName.setText(R.string.settings_integration_connect_garmin_push);
        } else if(integrationType == 3) {
            textIntegrationName.setText(R.string.settings_integration_connect_suunto);
        } else if(integrationType == 2) {
            textIntegrationName.setText(R.string.settings_integration_connect_polar);
        } else if(integrationType == 5) {
            textIntegrationName.setText(R.string.settings_integration_connect_strava);
        }
    }

    /**
     * Used for the form: it hides the form behind the progress bar or brings it back.
     */
    private void showProgress(boolean show) {
        if (show) {
            layoutLogin.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            layoutLogin.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    private void showWebViewProgress(boolean show) {
        if (show) {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUrlRead(String url) {
        // Each web type first hides the WebView behind the progress bar; types 0, 1 and unknown
        // types ignore the address.
        if (integrationType == 2) {
            showWebViewProgress(true);
            model.loginPolar(url);
        } else if(integrationType == 3) {
            showWebViewProgress(true);
            model.loginSuunto(url);
        } else if(integrationType == 4) {
            showWebViewProgress(true);
            // Type 4 passes the oauth_token and oauth_verifier query values, and a missing
            // parameter arrives as null.
            Uri uri = Uri.parse(url);
            String oauthToken = uri.getQueryParameter("oauth_token");
            String oauthVerifier = uri.getQueryParameter("oauth_verifier");
            model.loginGarminPush(oauthToken, oauthVerifier);
        } else if(integrationType == 5) {
            showWebViewProgress(true);
            // For example an address ending in ?state=s&code=c&scope=r leads to loginStrava("c",
            // "r", "s"), because the view model takes code, scope and state in that order.
            Uri uri = Uri.parse(url);
            String state = uri.getQueryParameter("state");
            String code = uri.getQueryParameter("code");
            String scope = uri.getQueryParameter("scope");
            model.loginStrava(code, scope, state);
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
        // not used
    }

    /**
     * API 22 and newer remove all cookies without a callback and then flush to storage; older
     * versions go through CookieSyncManager, which is created before CookieManager is used and
     * synced after the removal.
     */
    public static void clearCookies(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr=CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager=CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
