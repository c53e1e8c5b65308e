/*
 * Registers a device by push token, and emits the current Firebase token.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

public interface IFirebaseRepository {

    Maybe<ResponseBody> registerDevice(String token);
    Maybe<String> getFirebaseToken();
}
