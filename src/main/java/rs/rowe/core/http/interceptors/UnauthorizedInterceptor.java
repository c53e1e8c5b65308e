/*
 * Turns a 401 response into one token refresh and one retry. The refresh goes through a separate
 * new OkHttpClient, so it does not pass back through this interceptor chain. A successful refresh
 * is stored with LoginPreferences and the original request is resent with the new token. A failed
 * refresh logs the user out, posts LoginExpiredEvent and hands back the original 401.
 */
package rs.rowe.core.http.interceptors;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.michaelflisar.rxbus2.RxBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rs.rowe.busevents.auth.LoginExpiredEvent;
import rs.rowe.core.http.RequestFactory;
import rs.rowe.core.utils.LoginPreferences;

public class UnauthorizedInterceptor implements Interceptor {
    private final LoginPreferences loginPreferences;
    private final Context context;

    public UnauthorizedInterceptor(Context context) {
        this.context = context;
        loginPreferences = new LoginPreferences(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());

        if (originalResponse.code() == 401) {
            // The refresh request comes from RequestFactory and is run synchronously on the
            // current thread.
            Response refreshResponse = new OkHttpClient()
                    .newCall(new RequestFactory(context).createRefreshPost()).execute();

            if (refreshResponse.isSuccessful()) {
                // string() reads and closes the refresh body, so it needs no separate close on
                // this path.
                String jsonString = refreshResponse.body().string();
                JsonObject loginData = new JsonParser().parse(jsonString).getAsJsonObject();

                loginPreferences.login(loginData);

                Request.Builder builder = chain.request().newBuilder();

                builder.removeHeader("Authorization");
                builder.addHeader("Authorization", loginPreferences.getTokenString());

                // Releases the first 401 response before the same chain is asked to proceed again.
                originalResponse.close();

                // The retried response is returned as is; a second 401 here is not refreshed
                // again.
                return chain.proceed(builder.build());
            } else {
                refreshResponse.close();
                loginPreferences.logout();
                RxBus.get().send(new LoginExpiredEvent());
            }
        }

        return originalResponse;
    }
}
