package rs.rowe.core.repository;

import io.reactivex.Maybe;

/**
 * The push login takes the OAuth secret and token plus the verifier, and emits a string.
 */
public interface IGarminRepository {
    Maybe<String> loginGarminPush(String oauthSecret, String oauthToken, String verifier);
    Maybe<String> getAuthToken();

}
