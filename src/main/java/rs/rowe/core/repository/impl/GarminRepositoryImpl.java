/*
 * Runs two OAuth 1 requests against a fixed service base URL through an OkHttp client whose
 * interceptor signs every request. getAuthToken returns the raw response text. loginGarminPush
 * signs with a caller-supplied token secret plus verifier and token parameters, and returns the
 * first value of the form-encoded reply. Each method builds its own consumer, client and Retrofit
 * instance, so no state is shared between calls, and results are delivered on the Android main
 * thread.
 */
package rs.rowe.core.repository.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import oauth.signpost.http.HttpParameters;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import rs.rowe.core.http.ClientFactory;
import rs.rowe.core.repository.IGarminRepository;
import rs.rowe.core.services.retrofit.GarminEndpoints;

import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer;
import se.akerfeldt.okhttp.signpost.SigningInterceptor;

public class GarminRepositoryImpl implements IGarminRepository {

    private static final String GARMIN_CONSUMER_KEY = "YOUR_GARMIN_CONSUMER_KEY";
    private static final String GARMIN_CONSUMER_SECRET = "YOUR_GARMIN_CONSUMER_SECRET";

    @Override
    public Maybe<String> getAuthToken() {
        // SigningInterceptor adds an OAuth signature from this consumer to every request the
        // client sends.
        OkHttpOAuthConsumer consumer = new OkHttpOAuthConsumer(GARMIN_CONSUMER_KEY, GARMIN_CONSUMER_SECRET);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SigningInterceptor(consumer))
                .build();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ClientFactory.redirect(HttpUrl.get("https://connectapi.garmin.com/oauth-service/oauth/")))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);

        Retrofit retrofit = builder.build();
        GarminEndpoints endpoints = retrofit.create(GarminEndpoints.class);
        // The network call is subscribed on the io scheduler and observed on the main thread. map
        // comes after observeOn, so ResponseBody::string also reads the body on the main thread.
        return endpoints.getAuthToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(ResponseBody::string);
    }

    @Override
    public Maybe<String> loginGarminPush(String oauthSecret, String oauthToken, String verifier) {
        OkHttpOAuthConsumer consumer = new OkHttpOAuthConsumer(GARMIN_CONSUMER_KEY, GARMIN_CONSUMER_SECRET);
        // The oauthSecret argument becomes the token secret the consumer signs with.
        consumer.setTokenWithSecret(GARMIN_CONSUMER_KEY, oauthSecret);

        HttpParameters httpParams = new HttpParameters();
        httpParams.put("oauth_verifier", verifier);
        httpParams.put("oauth_token", oauthToken);

        // These extra parameters are included in what the consumer signs on each request.
        consumer.setAdditionalParameters(httpParams);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SigningInterceptor(consumer))
                .build();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ClientFactory.redirect(HttpUrl.get("https://connectapi.garmin.com/oauth-service/oauth/")))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);

        Retrofit retrofit = builder.build();
        GarminEndpoints endpoints = retrofit.create(GarminEndpoints.class);
        return endpoints.loginGarminPush(verifier).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Exception {
                // Extracts the value of the first parameter in the form-encoded response
                String body = responseBody.string();
                // For a body such as a=x&b=y this returns x. If there is no '&', indexOf gives -1
                // and substring throws, and map turns that into an error on the Maybe.
                return body.substring(body.indexOf("=") + 1, body.indexOf("&"));
            }
        });
    }
}
