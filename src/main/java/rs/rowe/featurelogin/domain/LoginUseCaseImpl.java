/*
 * Signs a user in by passing the credentials to the account repository. The request runs on the
 * I/O scheduler, and the response body is delivered on the Android main thread.
 */
package rs.rowe.featurelogin.domain;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IAccountRepository;
import rs.rowe.core.repository.IClubRepository;

public class LoginUseCaseImpl implements ILoginUseCase {

    private final IAccountRepository repository;
    private final IClubRepository clubsRepository;

    public LoginUseCaseImpl(IAccountRepository repository, IClubRepository clubsRepository) {
        this.repository = repository;
        this.clubsRepository = clubsRepository;
    }

    @Override
    public Maybe<ResponseBody> login(final String username, String password) {
        // observeOn is written before subscribeOn, but RxJava applies subscribeOn to the upstream
        // subscription wherever it appears. The login call still runs on I/O, and results still
        // arrive on the main thread.
        return repository.login(username, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
