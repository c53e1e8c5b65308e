package rs.rowe.core.http;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import rs.rowe.core.http.interceptors.AuthHeaderInterceptor;
import rs.rowe.core.http.interceptors.RowersInterceptor;
import rs.rowe.core.http.interceptors.UnauthorizedInterceptor;

/**
 * Builds the OkHttp clients of the app. Calls to the API carry the login token and club id
 * (AuthHeaderInterceptor), refresh the login once on a 401 (UnauthorizedInterceptor) and turn
 * failure payloads into failed responses (RowersInterceptor). Login calls and file downloads go
 * without the token.
 */
public class ClientFactory {

    /**
     * When this system property holds a URL (e.g. http://127.0.0.1:8080/), every request of every
     * client goes to its scheme, host and port instead of the hard-coded ones; path and query are
     * kept. It is read anew for each request.
     */
    public static final String API_URL_PROPERTY = "rowing.api.url";

    /**
     * Shared by the clients of the screens' API calls (getClient, getRetrofitClient), so that
     * getClient().dispatcher().cancelAll() stops every call a screen has under way.
     */
    private static final Dispatcher API_DISPATCHER = new Dispatcher();

    private final Context context;

    public ClientFactory(Context context) {
        this.context = context;
    }

    /**
     * The URL with scheme, host and port taken from the rowing.api.url setting, or the URL as it
     * is when the setting is not set.
     */
    public static HttpUrl redirect(HttpUrl url) {
        String setting = System.getProperty(API_URL_PROPERTY);
        HttpUrl target = setting == null || setting.trim().isEmpty() ? null : HttpUrl.parse(setting.trim());
        if (target == null) return url;

        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
    }

    private static final Interceptor REDIRECT = chain ->
            chain.proceed(chain.request().newBuilder().url(redirect(chain.request().url())).build());

    private OkHttpClient.Builder base(long timeoutSeconds) {
        return new OkHttpClient.Builder()
                .addInterceptor(REDIRECT)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
    }

    /**
     * Token and club id on every request; failure payloads become failed responses; a 401, sent
     * as status or as payload, refreshes the login and retries once. OkHttp runs interceptors in
     * the order added, the first one outermost.
     */
    private OkHttpClient.Builder secured(long timeoutSeconds) {
        return base(timeoutSeconds)
                .addInterceptor(new UnauthorizedInterceptor(context))
                .addInterceptor(new RowersInterceptor())
                .addInterceptor(new AuthHeaderInterceptor(context));
    }

    /**
     * For requests built by hand against the API.
     */
    public OkHttpClient getClient() {
        return secured(30).dispatcher(API_DISPATCHER).build();
    }

    public OkHttpClient getRetrofitClient() {
        return secured(30).dispatcher(API_DISPATCHER).build();
    }

    /**
     * For the login calls: no token is sent and a 401 means wrong credentials, so nothing is
     * refreshed.
     */
    public OkHttpClient getUnsecureClient() {
        return base(30).addInterceptor(new RowersInterceptor()).build();
    }

    /**
     * Downloads of stored files by their full URL; no API headers are added.
     */
    public OkHttpClient getS3FilesClient() {
        return base(60).build();
    }

    /**
     * For background sync and preload: the requests come from RequestFactory or are built by hand
     * with their own Authorization header, so no header is added here.
     */
    public OkHttpClient getSyncClient() {
        return base(60)
                .addInterceptor(new UnauthorizedInterceptor(context))
                .addInterceptor(new RowersInterceptor())
                .build();
    }

    /**
     * File uploads, with longer timeouts.
     */
    public OkHttpClient getFloatUploadClient() {
        return secured(120).build();
    }

    /**
     * Live results sent while recording, with short timeouts so a slow network doesn't hold up
     * the next sample.
     */
    public OkHttpClient getRaceClient() {
        return secured(10).build();
    }
}
