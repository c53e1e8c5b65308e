/*
 * Declares one call that invites someone to a club by name, email and role, and returns the raw
 * response body as a Maybe.
 */
package rs.rowe.featuresquads.domain;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

public interface IInviteToClubUseCase {
    Maybe<ResponseBody> inviteToClub(int clubId, String firstName, String lastName,
                                     String email, int role, boolean sendViaEmail);
}
