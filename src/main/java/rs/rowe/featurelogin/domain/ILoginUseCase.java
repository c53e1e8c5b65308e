/*
 * Contract for signing in with a username and password, returning the response body.
 */
package rs.rowe.featurelogin.domain;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

public interface ILoginUseCase {
    Maybe<ResponseBody> login(String username, String password);
}
