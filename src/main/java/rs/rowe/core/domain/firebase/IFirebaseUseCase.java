package rs.rowe.core.domain.firebase;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

/**
 * Registers this device for push notifications.
 */
public interface IFirebaseUseCase {
    Maybe<String> getFirebaseToken();

    /**
     * On success the registration is remembered, so it is not sent again.
     */
    Maybe<ResponseBody> registerDevice(String firebaseToken);
}
