package rs.rowe.core.http;

import android.content.Context;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.LoginPreferences;

/**
 * Builds raw API requests carrying the stored login token and club id.
 */
public class RequestFactory {
    private static final String BASE_URL = "https://api.rowingapp.example/api/v2/";

    private final LoginPreferences loginPreferences;
    private final ClubPreferences clubPreferences;

    public RequestFactory(Context context) {
        loginPreferences = new LoginPreferences(context);
        clubPreferences = new ClubPreferences(context);
    }

    /**
     * GET of an API path, e.g. createGet("my-clubs", "permissions,roles"); a null include adds no
     * include parameter.
     */
    public Request createGet(String path, String include) {
        HttpUrl.Builder url = HttpUrl.get(BASE_URL).newBuilder().addPathSegments(path);
        if (include != null) url.addQueryParameter("include", include);

        return new Request.Builder()
                .url(ClientFactory.redirect(url.build()))
                .addHeader("Authorization", loginPreferences.getTokenString())
                .addHeader("Club-Id", clubPreferences.getClubId() + "")
                .get()
                .build();
    }

    /**
     * Exchanges the stored refresh token for a new login at the same endpoint the password login
     * uses. The answer has the shape LoginPreferences.login reads.
     */
    public Request createRefreshPost() {
        FormBody body = new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", loginPreferences.getRefreshToken())
                .add("client_id", "YOUR_CLIENT_ID")
                .add("client_secret", "YOUR_CLIENT_SECRET")
                .build();

        return new Request.Builder()
                .url(ClientFactory.redirect(HttpUrl.get(BASE_URL + "login")))
                .post(body)
                .build();
    }
}
