/*
 * Implements account operations over two Retrofit endpoint sets and logs each error. Login also
 * changes local state. On success it parses the response body, stores the access token and the
 * user JSON in login preferences, and empties the default Realm database. This leaves no stored
 * data from a previous account.
 */
package rs.rowe.core.repository.impl

import android.util.Log

import com.google.gson.JsonParser

import io.reactivex.Maybe
import io.realm.Realm

import okhttp3.ResponseBody

import rs.rowe.core.repository.IAccountRepository
import rs.rowe.core.services.retrofit.AccountEndpoints
import rs.rowe.core.services.retrofit.LoginEndpoints
import rs.rowe.core.utils.ILoginPreferencesProvider

class AccountRepositoryImpl(private val accountEndpoints: AccountEndpoints,
                            private val loginEndpoints: LoginEndpoints,
                            private val loginPreferences: ILoginPreferencesProvider) : IAccountRepository {
    companion object {
        internal val TAG = AccountRepositoryImpl::class.java.simpleName
    }

    override fun login(username: String, password: String): Maybe<ResponseBody> {
        // The success hook reads the body with string(), which consumes it. Downstream subscribers
        // therefore receive a body that has already been read.
        return loginEndpoints.login(username, password,
                "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "password")
                .doOnSuccess { responseBody ->
                    val data = JsonParser().parse(responseBody.string())
                            .asJsonObject["data"]
                            .asJsonObject
                    val accessToken = data["accessToken"].asJsonObject
                    val user = data["user"].asJsonObject

                    // Preferences are cleared before the new token and user are written, so no
                    // field from an earlier session survives.
                    loginPreferences.clearPreferences()
                    loginPreferences.login(accessToken)
                    loginPreferences.setUser(user.toString())
                    val database = Realm.getDefaultInstance()
                    database.beginTransaction()
                    // deleteAll inside the transaction removes every object of every model class
                    // in the default Realm.
                    database.deleteAll()
                    database.commitTransaction()
                    database.close()
                }.doOnError { Log.e(TAG, "login: ", it) }
    }

    override fun resetEmail(email: String): Maybe<ResponseBody> {
        return loginEndpoints.resetEmail(email)
                .doOnError { Log.e(TAG, "resetEmail: ", it) }
    }

    override fun changePassword(oldPassword: String, password: String): Maybe<ResponseBody> {
        // The new password is passed twice, filling both the second and third endpoint arguments.
        return accountEndpoints.changePassword(oldPassword, password, password)
                .doOnError { Log.e(TAG, "changePassword: ", it) }

    }
}
