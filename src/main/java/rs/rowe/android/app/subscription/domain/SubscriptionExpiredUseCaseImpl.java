/*
 * Runs the subscription-expired operations by passing each call to a repository and fixing its
 * threading. Repository work is subscribed on the RxJava io scheduler, and results are observed on
 * the Android main thread.
 */
package rs.rowe.android.app.subscription.domain;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.core.repository.ISubscriptionRepository;
import rs.rowe.coremodels.model.realm.club.Club;

public class SubscriptionExpiredUseCaseImpl implements ISubscriptionExpiredUseCase {

    private final IClubUserRepository clubUserRepository;
    private final IClubRepository clubsRepository;

    /**
     * Unlike the fields above, this reference is not final, though only the constructor assigns
     * it.
     */
    private ISubscriptionRepository subscriptionRepository;

    public SubscriptionExpiredUseCaseImpl(
            IClubUserRepository clubUserRepository,
            IClubRepository clubsRepository,
            ISubscriptionRepository subscriptionRepository) {
        this.clubUserRepository = clubUserRepository;
        this.clubsRepository = clubsRepository;
        this.subscriptionRepository = subscriptionRepository;
    }

    @Override
    public Maybe<List<Club>> getClubUsersForSubscription() {
        // The clubs come from myClubsNoUsers on the club repository. Nothing runs until a
        // subscriber attaches, and then the value or error arrives on the main thread.
        return clubsRepository
                .myClubsNoUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> sendAdministratorLicencePrivileges(int clubId) {
        // The clubId is passed through unchanged. The raw ResponseBody, or the failure, reaches
        // the subscriber on the main thread.
        return subscriptionRepository
                .sendAdministratorLicencePrivileges(clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
