/*
 * Reads a club's subscription info from the local Realm, and passes a licence-privilege request
 * for a club to the subscriptions endpoint.
 */
package rs.rowe.core.repository.impl;

import io.reactivex.Maybe;
import io.realm.Realm;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.ISubscriptionRepository;
import rs.rowe.core.services.retrofit.SubscriptionsEndpoints;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;

public class SubscriptionRepository implements ISubscriptionRepository {
    private final SubscriptionsEndpoints subscriptionsEndpoints;

    public SubscriptionRepository(SubscriptionsEndpoints subscriptionsEndpoints) {
        this.subscriptionsEndpoints = subscriptionsEndpoints;
    }

    @Override
    public SubscriptionInfo getInfo(int clubId) {
        Realm realm = Realm.getDefaultInstance();
        // The lookup is synchronous and only uses data already stored in the local Realm. No
        // network request is made.
        SubscriptionInfo subscriptionInfo = realm.where(SubscriptionInfo.class)
                .equalTo("clubId", clubId)
                .findFirst();

        SubscriptionInfo result = null;
        // The object is copied before close so the caller can keep it. A club with no stored row
        // gets null.
        if (subscriptionInfo != null) result = realm.copyFromRealm(subscriptionInfo);
        realm.close();

        return result;
    }

    @Override
    public Maybe<ResponseBody> sendAdministratorLicencePrivileges(int clubId) {
        return subscriptionsEndpoints.sendAdministratorLicencePrivileges(clubId);
    }
}
