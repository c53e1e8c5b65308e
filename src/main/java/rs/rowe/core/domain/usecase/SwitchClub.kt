/*
 * Switches the active club in three steps. It stores the requested club id, calls
 * intercomUtils.updateUser, and then sends a ClubChangedEvent through RxBus. It returns that same
 * event wrapped as a success, and no path here builds a failure response.
 */
package rs.rowe.core.domain.usecase

import android.util.Log

import com.michaelflisar.rxbus2.RxBus

import rs.rowe.busevents.club.ClubChangedEvent
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.IntercomUtils
import rs.rowe.coremodels.model.domain.request.club.SwitchClubRequest
import rs.rowe.coremodels.model.domain.response.UseCaseResponse

class SwitchClub(
        val iClubPreferencesProvider: IClubPreferencesProvider,
        val intercomUtils: IntercomUtils
) : UseCase<UseCaseResponse<ClubChangedEvent>, SwitchClubRequest>() {

    companion object {
        @Suppress("unused")
        val TAG = this.javaClass::getSimpleName.toString()
    }

    override fun execute(data: SwitchClubRequest): UseCaseResponse<ClubChangedEvent> {
        Log.d(TAG, "execute: in switch club")
        // Stored before the event is sent, so subscribers that read the preferences provider see
        // the new club.
        iClubPreferencesProvider.setClub(data.clubId)
        intercomUtils.updateUser()

        val event = ClubChangedEvent(clubId = data.clubId)
        RxBus.get().send(event)

        return UseCaseResponse.success(event)
    }

}
