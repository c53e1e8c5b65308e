/*
 * Implements IMoreUseCase by passing each call to the club repository or the club-user repository.
 * Only the club list is asynchronous: it is fetched on the IO scheduler and delivered on the
 * Android main thread. The user and permission lookups run synchronously on the caller's thread.
 */
package rs.rowe.android.app.main.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rs.rowe.android.app.main.domain.IMoreUseCase;
import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;

public class MoreUseCaseImpl implements IMoreUseCase {
    private IClubUserRepository clubUserRepository;
    private IClubRepository clubRepository;

    public MoreUseCaseImpl(IClubUserRepository clubUserRepository, IClubRepository clubRepository) {
        this.clubUserRepository = clubUserRepository;
        this.clubRepository = clubRepository;
    }

    @Override
    public Maybe<List<Club>> getActiveClubs() {
        // Results are delivered on the main thread, which lets MoreModel call LiveData.setValue
        // inside its subscriber, since setValue may only run on the main thread.
        return clubRepository.getOfflineClubs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public ClubUser getClubUser(int userId, int clubId) {
        return clubUserRepository.getClubUser(userId, clubId);
    }

    @Override
    public ClubUserPermission getClubUserPermission(int clubId) {
        return clubRepository.getClubUserPermissionByClubId(clubId);
    }
}
