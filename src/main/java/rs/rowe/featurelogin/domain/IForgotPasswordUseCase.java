/*
 * Contract for requesting a password reset for one email address.
 */
package rs.rowe.featurelogin.domain;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

public interface IForgotPasswordUseCase {
    Maybe<ResponseBody> resetEmail(String email);
}
