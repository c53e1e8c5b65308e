/*
 * Changes the account password by passing the old and new password to the account repository. It
 * returns that Maybe of the raw server response with threading already set.
 */
package rs.rowe.featuresettings.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IAccountRepository;
import rs.rowe.featuresettings.domain.IChangePasswordUseCase;

public class ChangePasswordUseCaseImpl implements IChangePasswordUseCase {

    private final IAccountRepository accountRepository;

    public ChangePasswordUseCaseImpl(IAccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public Maybe<ResponseBody> changePassword(String oldPassword, String password) {
        // Subscription and the repository call run on the RxJava io scheduler, and success or
        // error is delivered on the Android main thread.
        return accountRepository.changePassword(oldPassword, password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
