/*
 * Returns the repository's assignable session types with every day-off type removed, in the
 * repository's order. An empty source list gives an empty result.
 */
package rs.rowe.sessionrecording.domain.sport

import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.ISessionTypeRepository
import rs.rowe.coremodels.model.realm.general.SessionType

class RecordingSessionType constructor(private val sessionTypeRepository : ISessionTypeRepository) : UseCase<List<SessionType>, Unit>(){
    override fun execute(data: Unit) : List<SessionType>{
        val list = sessionTypeRepository.assignableSessionTypes
        val newList = ArrayList<SessionType>()
        for (item in list){
            if (item.isDayOff)
                continue
            newList.add(item)
        }
        return newList
    }
}
