/*
 * Removes a recent device by a string key, which is passed to the repository unchanged.
 */
package rs.rowe.sessionrecording.domain.recent

import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IRecentDeviceRepository

class RemoveRecentDevice(private val repository: IRecentDeviceRepository) : UseCase<Unit,String>() {


    override fun execute(data: String){
        repository.removeRecentDevice(data)
    }
}
