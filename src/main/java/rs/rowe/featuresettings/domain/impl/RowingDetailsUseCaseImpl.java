/*
 * Updates a club member's athlete details through the user repository and loads the user's active
 * clubs from the club repository, for the rowing details screen.
 */
package rs.rowe.featuresettings.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.IUserRepository;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.domain.IRowingDetailsUseCase;

public class RowingDetailsUseCaseImpl implements IRowingDetailsUseCase {
    private final IUserRepository userRepository;
    private final IClubRepository clubRepository;

    public RowingDetailsUseCaseImpl(IUserRepository userRepository, IClubRepository clubRepository) {
        this.userRepository = userRepository;
        this.clubRepository = clubRepository;
    }

    @Override
    public Maybe<ResponseBody> updateClubUserData(ClubUser clubUser) {
        // The update Maybe carries no scheduler, so its subscriber must choose threads; the raw
        // ResponseBody is returned as is.
        return userRepository.updateAthleteDetails(clubUser);
    }

    @Override
    public Maybe<List<Club>> getActiveClubs() {
        // The club list is fetched on the io scheduler and delivered on the Android main thread.
        return clubRepository.myClubsNoUsers().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
