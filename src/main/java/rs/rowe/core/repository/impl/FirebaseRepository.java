/*
 * Obtains the device's Firebase Cloud Messaging token and registers it with the account backend.
 * getFirebaseToken adapts the callback-based token Task into a Maybe. registerDevice sends that
 * token, together with the device model and device name, as a JSON body.
 */
package rs.rowe.core.repository.impl;

import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.core.repository.IFirebaseRepository;
import rs.rowe.core.services.retrofit.AccountEndpoints;

public class FirebaseRepository implements IFirebaseRepository {

    private AccountEndpoints accountEndpoints;

    public FirebaseRepository(AccountEndpoints accountEndpoints) {
        this.accountEndpoints = accountEndpoints;
    }

    @Override
    public Maybe<String> getFirebaseToken() {
        return
                Maybe.create(emitter -> FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(task -> {
                            // Skips emitting once the subscriber has disposed, since the listener
                            // can complete after the stream is gone.
                            if (!emitter.isDisposed()) {
                                try {
                                    // getResult throws if the task failed, and the catch below
                                    // routes that to onError. A null token is also turned into an
                                    // error instead of an empty completion.
                                    if (task.getResult() != null) {
                                        emitter.onSuccess(task.getResult());
                                    } else {
                                        emitter.onError(new NullPointerException("Firebase token is null"));
                                    }
                                } catch (Exception e) {
                                    emitter.onError(e);
                                }
                            }
                        }));
    }

    @Override
    public Maybe<ResponseBody> registerDevice(String token) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("device_model", Build.MODEL);
        jsonObject.addProperty("device_name", Build.DEVICE);
        jsonObject.addProperty("firebase_token", token);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return accountEndpoints.registerDevice(body);
    }
}
