/*
 * Sends a club invitation through the club repository and returns the raw response body,
 * subscribing on the io scheduler and delivering the result on the Android main thread.
 */
package rs.rowe.featuresquads.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.featuresquads.domain.IInviteToClubUseCase;

public class InviteToClubUseCase implements IInviteToClubUseCase {
    private final IClubRepository clubRepository;

    public InviteToClubUseCase(IClubRepository clubRepository) {
        this.clubRepository = clubRepository;
    }

    @Override
    public Maybe<ResponseBody> inviteToClub(int clubId, String firstName, String lastName, String emailAdress,
                                            int roleId, boolean sendNotification) {
        // Every argument reaches the repository unchanged; this use case adds only the thread
        // switching.
        return clubRepository.inviteToClub(clubId, firstName, lastName, emailAdress, roleId, sendNotification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
