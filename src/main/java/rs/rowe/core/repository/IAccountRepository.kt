/*
 * Declares login, password-reset email and password change, each returning the raw response body
 * as an RxJava Maybe.
 */
package rs.rowe.core.repository

import io.reactivex.Maybe

import okhttp3.ResponseBody

interface IAccountRepository {
    fun login(username: String, password: String): Maybe<ResponseBody>
    fun resetEmail(email: String): Maybe<ResponseBody>
    fun changePassword(oldPassword: String, password: String): Maybe<ResponseBody>
}
