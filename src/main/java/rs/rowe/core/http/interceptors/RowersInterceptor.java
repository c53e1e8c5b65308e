package rs.rowe.core.http.interceptors;

import android.os.NetworkOnMainThreadException;
import android.util.Log;

import java.io.IOException;

import com.michaelflisar.rxbus2.RxBus;

import okhttp3.Interceptor;
import okhttp3.Response;

import rs.rowe.busevents.auth.SubscriptionExpiredEvent;
import rs.rowe.core.http.RowersResponse;

/**
 * HTTP-successful responses whose RowersResponse payload reports failure become failed responses
 * with that payload's code and message. Non-2xx responses pass through unchanged. A 402 (Payment
 * Required), as status or as payload, means the club's subscription has expired and is announced
 * with SubscriptionExpiredEvent.
 */
public class RowersInterceptor implements Interceptor {
    private static final String TAG = "RowersInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Response response = chain.proceed(chain.request());

            /*
                proceed only if response was successful
             */
            if (response.isSuccessful()) {
                // peekBody copies the whole body without consuming it, so later readers still get
                // the full payload.
                String body = response.peekBody(Integer.MAX_VALUE).string();

                Log.d(TAG, "intercept: " + response.code());

                RowersResponse rowersResponse = RowersResponse.wrap(response, body);

                /*
                    if rowers response isn't successful than we will change
                    original response to unsuccessful one
                 */
                if (!rowersResponse.isSuccessful()) {
                    Response.Builder builder = response.newBuilder();

                    builder.code(rowersResponse.getResponseCode());
                    builder.body(response.peekBody(Integer.MAX_VALUE));
                    response.close();
                    builder.message(rowersResponse.getErrorMessage());

                    response = builder.build();
                }
            }

            if (response.code() == 402) RxBus.get().send(new SubscriptionExpiredEvent());

            return response;
        } catch (NetworkOnMainThreadException e) {
            Log.e(TAG, "intercept: " + chain.request().toString());

            throw e;
        }
    }
}
