/*
 * Loads the clubs for the settings club list from the club repository and hands them back on the
 * UI thread.
 */
package rs.rowe.featuresettings.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.featuresettings.domain.IMyClubsUseCase;

public class MyClubsUseCaseImpl implements IMyClubsUseCase {

    private final IClubUserRepository clubUserRepository;
    private final IClubRepository clubRepository;

    public MyClubsUseCaseImpl(IClubUserRepository clubUserRepository, IClubRepository clubRepository) {
        this.clubUserRepository = clubUserRepository;
        this.clubRepository = clubRepository;
    }

    @Override
    public Maybe<List<Club>> getClubs(
            int userId) {
        // Fetches clubs through myClubsForSettings rather than the myClubsNoUsers call other use
        // cases make. The request runs on the io scheduler and the list is delivered on the
        // Android main thread.
        return clubRepository.myClubsForSettings().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
