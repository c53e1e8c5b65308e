/*
 * Looks up the club user for a given user and club, synchronously and without an Rx wrapper.
 */
package rs.rowe.featurefeed.domain.feed

import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IClubUserRepository
import rs.rowe.coremodels.model.domain.request.feed.SelfClubUserRequest
import rs.rowe.coremodels.model.realm.club.ClubUser

class LoadSelfClubUser(
    private val clubUserRepository: IClubUserRepository
) : UseCase<ClubUser, @JvmSuppressWildcards SelfClubUserRequest>() {

    override fun execute(data: SelfClubUserRequest): ClubUser {
        // The user id goes first and the club id second, matching the repository's parameter
        // order.
        return clubUserRepository.getClubUser(data.userId, data.clubId)
    }

}
