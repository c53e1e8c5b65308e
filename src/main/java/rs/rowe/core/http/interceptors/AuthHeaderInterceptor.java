/*
 * Rewrites each outgoing request so its Authorization header holds the token read from
 * LoginPreferences, and adds a Club-Id header from ClubPreferences only when the caller set none.
 * Both preference objects are read on every request, so a new login or club applies to the next
 * call.
 */
package rs.rowe.core.http.interceptors;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.LoginPreferences;

public class AuthHeaderInterceptor implements Interceptor {
    private final LoginPreferences loginPreferences;
    private final ClubPreferences clubPreferences;

    public AuthHeaderInterceptor(Context context) {
        loginPreferences = new LoginPreferences(context);
        clubPreferences = new ClubPreferences(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String clubId = request.headers().get("Club-Id");

        // Removing before adding leaves exactly one Authorization value, replacing any token the
        // caller or an earlier interceptor set.
        Request.Builder requestBuilder = request.newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", loginPreferences.getTokenString());

        //if the request has no club id header then use the stored club id
        if (clubId == null) requestBuilder.addHeader("Club-Id", clubPreferences.getClubId() + "");

        return chain.proceed(requestBuilder.build());
    }
}
