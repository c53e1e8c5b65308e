/*
 * Forwards a password-reset request for an email address to the account repository, runs the work
 * on a background thread and delivers its result on the Android main thread.
 */
package rs.rowe.featurelogin.domain;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IAccountRepository;

public class ForgotPasswordUseCaseImpl implements IForgotPasswordUseCase {

    private final IAccountRepository repository;

    public ForgotPasswordUseCaseImpl(IAccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public Maybe<ResponseBody> resetEmail(String email) {
        // The repository call is subscribed on the I/O scheduler, and the response body or error
        // is observed on the main thread so callers can update views directly.
        return repository.resetEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
