/*
 * Reads a club's subscription info synchronously, and sends administrator licence privileges for
 * that club.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;

public interface ISubscriptionRepository {

    SubscriptionInfo getInfo(int clubId);
    Maybe<ResponseBody> sendAdministratorLicencePrivileges(int clubId);

}
