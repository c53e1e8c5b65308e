/*
 * Saves a discovered device as a RecentBtDevice record in the recent-device repository, stamped
 * with the current time.
 */
package rs.rowe.sessionrecording.domain.recent

import java.util.Date

import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IRecentDeviceRepository
import rs.rowe.coremodels.model.domain.recording.settings.DiscoveredDevice
import rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice

class AddRecentDevice(private val repository: IRecentDeviceRepository) : UseCase<Unit,DiscoveredDevice>() {


    override fun execute(data: DiscoveredDevice){
        // Date().time is milliseconds since the epoch. The type is stored as its string form,
        // which ListRecentDevices turns back into an EDeviceType with fromString.
        repository.addRecentDevice(RecentBtDevice(data.rowerDeviceModel.connector,data.rowerDeviceModel.name,data.rowerDeviceModel.connector,Date().time, data.rowerDeviceModel.type.toString()))
    }
}
