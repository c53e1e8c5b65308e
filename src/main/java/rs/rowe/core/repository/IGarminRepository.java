package rs.rowe.core.repository;

import io.reactivex.Maybe;

/**
 * The push login takes the account credentials plus a token, and emits a string.
 */
public interface IGarminRepository {
    Maybe<String> loginGarminPush(String email, String password, String token);
    Maybe<String> getAuthToken();

}
