/*
 * Wraps IFirebaseRepository for the screens. Both calls subscribe on the io scheduler and deliver
 * their results on the Android main thread, and a successful device registration sets the
 * push-registration flag in the login preferences.
 */
package rs.rowe.core.domain.firebase

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import rs.rowe.core.repository.IFirebaseRepository
import rs.rowe.core.utils.ILoginPreferencesProvider

class FirebaseUseCase(
    private val firebaseRepository: IFirebaseRepository,
    private val loginPreferencesProvider: ILoginPreferencesProvider
) : IFirebaseUseCase {

    /**
     * The token is fetched off the main thread, and callers receive it on the main thread, where
     * it can be passed to registerDevice.
     */
    override fun getFirebaseToken(): Maybe<String> = firebaseRepository.firebaseToken
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * On success the registration is remembered, so StartActivity and LoginActivity don't send it
     * again.
     */
    override fun registerDevice(firebaseToken: String): Maybe<ResponseBody> = firebaseRepository.registerDevice(firebaseToken)
        .doOnSuccess { loginPreferencesProvider.setRegistredPushNotifications(true) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
