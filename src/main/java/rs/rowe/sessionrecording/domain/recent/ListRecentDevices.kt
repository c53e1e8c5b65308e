/*
 * Reads every stored recent device, turns each record back into a DiscoveredDevice and keeps only
 * those whose type passes the caller's filter. Records come out in the order the repository
 * returns them.
 */
package rs.rowe.sessionrecording.domain.recent

import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IRecentDeviceRepository
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.domain.recording.settings.DiscoveredDevice
import rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice

class ListRecentDevices(private val repository: IRecentDeviceRepository) : UseCase<List<DiscoveredDevice>,List<EDeviceType>>() {

    // An empty type filter accepts every known device type
    override fun execute(data: List<EDeviceType>): List<DiscoveredDevice>{
        val list:List<RecentBtDevice> = repository.listRecentDevices()
        val result = ArrayList<DiscoveredDevice>()
        for(device in list){
            // When fromString returns null for a stored type string, the record is dropped instead
            // of failing the whole list.
            val type = EDeviceType.fromString(device.deviceType)
            // With the filter [A], records of types A, B and an unreadable type give one result,
            // the A device.
            if(type!=null && (data.isEmpty() || data.contains(type)))
                // Every rebuilt entry is created with true as its second DiscoveredDevice
                // argument.
                result.add(DiscoveredDevice(RowerDeviceModel(device.name,device.connectionParams,type),true))
        }
        return result
    }

}
