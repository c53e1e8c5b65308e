/*
 * Hands each synchronous lookup straight to a repository and adds no caching or threading.
 * Subscription info comes from ISubscriptionRepository by club id, and membership comes from
 * IClubUserRepository by user and club.
 */
package rs.rowe.core.domain.subscription.impl;

import rs.rowe.core.domain.subscription.ISubscriptionUseCase;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.core.repository.ISubscriptionRepository;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;

public class SubscriptionUseCase implements ISubscriptionUseCase {
    private final ISubscriptionRepository subscriptionRepository;
    private final IClubUserRepository clubUserRepository;

    public SubscriptionUseCase(ISubscriptionRepository subscriptionRepository, IClubUserRepository clubUserRepository) {
        this.subscriptionRepository = subscriptionRepository;
        this.clubUserRepository = clubUserRepository;
    }

    @Override
    public SubscriptionInfo getInfo(int clubId) {
        // The repository's result is returned unchanged, so a club with no stored subscription
        // gives the caller null.
        return subscriptionRepository.getInfo(clubId);
    }

    /**
     * ClubUserRepository takes the user id first.
     */
    @Override
    public ClubUser getClubUser(int userId, int clubId) {
        return clubUserRepository.getClubUser(userId, clubId);
    }
}
