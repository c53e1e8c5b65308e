/*
 * Declares a password change that takes the old and new value and emits the raw response body.
 */
package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

public interface IChangePasswordUseCase {
    Maybe<ResponseBody> changePassword(String oldPassword, String newPassword);
}
