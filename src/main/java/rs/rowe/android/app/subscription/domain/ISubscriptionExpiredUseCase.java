/*
 * Declares the subscription-expired operations as RxJava Maybe sources, each emitting one result,
 * an error, or completing empty.
 */
package rs.rowe.android.app.subscription.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.realm.club.Club;

public interface ISubscriptionExpiredUseCase {

    Maybe<List<Club>> getClubUsersForSubscription();

    Maybe<ResponseBody> sendAdministratorLicencePrivileges(int clubId);
}
