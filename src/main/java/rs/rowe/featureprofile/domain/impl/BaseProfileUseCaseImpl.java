/*
 * Fetches athlete details from the user repository, running the request on the RxJava io scheduler
 * and delivering the result on the Android main thread.
 */
package rs.rowe.featureprofile.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rs.rowe.core.repository.IUserRepository;
import rs.rowe.coremodels.dtos.profile.AthleteDetails;
import rs.rowe.featureprofile.domain.IBaseProfileUseCase;

public class BaseProfileUseCaseImpl implements IBaseProfileUseCase{

    private final IUserRepository userRepository;

    public BaseProfileUseCaseImpl(IUserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Maybe<AthleteDetails> getAthleteDetails(int athleteId, int clubId) {
        // subscribeOn moves the repository work off the main thread, and observeOn returns the
        // result to it for UI callers.
        return userRepository.getAthleteDetails(athleteId, clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
