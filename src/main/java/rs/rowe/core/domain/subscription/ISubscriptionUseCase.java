package rs.rowe.core.domain.subscription;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;

/**
 * Synchronous reads of the stored subscription and membership of a club.
 */
public interface ISubscriptionUseCase {
    /**
     * Null when the club has no stored subscription.
     */
    SubscriptionInfo getInfo(int clubId);

    ClubUser getClubUser(int userId, int clubId);
}
