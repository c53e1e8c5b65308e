/*
 * Keeps the device lists for a device search screen. One list holds recent devices, loaded from
 * and saved through RecentDevicesInteractor, and another holds devices found by the search.
 * filteredDeviceConnections merges both for display. Mutators edit the stored lists in place,
 * match entries by connector, and reassign the lists so that permanent observers rerun filterList
 * with the last query. LiveData values must be set on the main thread.
 */
package rs.rowe.sessionrecording.ui.settings.bluetooth

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.IDevicePreferencesProvider
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.domain.recording.settings.DiscoveredDevice
import rs.rowe.sessionrecording.domain.recent.RecentDevicesInteractor

class DeviceSearchViewModel: BaseViewModel {

    private val interactor: RecentDevicesInteractor
    private val devicePreferences: IDevicePreferencesProvider

    val recentDeviceConnections = MutableLiveData<List<DiscoveredDevice>>()
    /**
     * Holds devices found by the search that are not recent; they reach the UI only through the
     * filtered list.
     */
    private val allDeviceConnections = MutableLiveData<List<DiscoveredDevice>>()
    val filteredDeviceConnections = MutableLiveData<List<DiscoveredDevice>>()

    /**
     * Holds the last query, reused whenever a source list changes so that the filter survives list
     * updates; the empty default matches every name.
     */
    private var deviceListQuery: String = ""

    /**
     * The lists get values before the observers are attached, so every !! in filterList finds a
     * value; attaching an observer while a value is present runs filterList once for each observer
     * right away.
     */
    @Inject constructor(interactor: RecentDevicesInteractor, devicePreferences: IDevicePreferencesProvider) : super() {
        this.interactor = interactor
        this.devicePreferences = devicePreferences

        allDeviceConnections.value = arrayListOf()
        filteredDeviceConnections.value = arrayListOf()
        recentDeviceConnections.value = arrayListOf()

        allDeviceConnections.observeForever {
            filterList(deviceListQuery)
        }
        recentDeviceConnections.observeForever {
            filterList(deviceListQuery)
        }
    }

    /**
     * Skips a device whose connector is already discovered or already recent; otherwise it is
     * appended with isRecent false. For example, a connector already listed as recent leaves both
     * lists unchanged.
     */
    fun addDeviceConnectionIfNotPresent(rowerDevice: RowerDeviceModel) {
        val allConnections = allDeviceConnections.value!! as MutableList<DiscoveredDevice>

        val recentConnections = recentDeviceConnections.value!!

        for(connection in allConnections) {
            if(connection.rowerDeviceModel.connector == rowerDevice.connector) {
                return
            }
        }

        // Devices already known as recent are not listed again
        var hasRecent = false
        for(connection in recentConnections) {
            if(connection.rowerDeviceModel.connector == rowerDevice.connector) {
                hasRecent = true
            }
        }

        if(!hasRecent) {
            allConnections.add(
                    DiscoveredDevice(rowerDevice, false)
            )
            allDeviceConnections.value = allConnections
        }
    }

    /**
     * Removes every discovered entry with the same connector; the list is reassigned even when
     * nothing matched, so the filter reruns anyway.
     */
    fun removeConnectionIfPresent(deviceModel: RowerDeviceModel) {
        val currentList = allDeviceConnections.value!! as MutableList<DiscoveredDevice>

        val iterator = currentList.iterator()
        while(iterator.hasNext()) {
            if(iterator.next().rowerDeviceModel.connector == deviceModel.connector) {
                iterator.remove()
            }
        }

        allDeviceConnections.value = currentList
    }

    fun queryDevices(query: String) {
        deviceListQuery = query
        filterList(query)
    }

    /**
     * Recent matches come first, then discovered ones, using a case-insensitive substring test on
     * the name: the query "row" keeps "ROWER 2" but drops "Sensor".
     */
    private fun filterList(query: String) {
        val newList = arrayListOf<DiscoveredDevice>()

        for (item in recentDeviceConnections.value!!) {
            if (item.rowerDeviceModel.name.toLowerCase().contains(query.toLowerCase())) {
                newList.add(item)
            }
        }

        for (item in allDeviceConnections.value!!) {
            if (item.rowerDeviceModel.name.toLowerCase().contains(query.toLowerCase())) {
                newList.add(item)
            }
        }

        filteredDeviceConnections.value = newList
    }

    /**
     * Persists the removal first, then drops the device from the recent list; it is not put back
     * among discovered devices until addDeviceConnectionIfNotPresent is called for it.
     */
    fun forgetDevice(device: DiscoveredDevice) {
        interactor.removeRecentDevice.execute(device.rowerDeviceModel.connector)

        val currentList = recentDeviceConnections.value!! as MutableList<DiscoveredDevice>

        val iterator = currentList.iterator()
        while(iterator.hasNext()) {
            if(iterator.next().rowerDeviceModel.connector == device.rowerDeviceModel.connector) {
                iterator.remove()
            }
        }

        recentDeviceConnections.value = currentList
    }

    /**
     * Saves the device as recent and moves it from the discovered list into the recent list,
     * marked isRecent, unless a recent entry with its connector already exists. Both lists change
     * in place before either is reassigned, so the first refilter already sees the removal and the
     * device is never listed twice.
     */
    fun connectToOtherDevice(device: DiscoveredDevice) {
        interactor.addRecentDevice.execute(device)

        val allDeviceConnections = this.allDeviceConnections.value!! as MutableList<DiscoveredDevice>

        val recentDeviceConnections = this.recentDeviceConnections.value!! as MutableList<DiscoveredDevice>

        val iterator = allDeviceConnections.iterator()
        while(iterator.hasNext()) {
            if(iterator.next().rowerDeviceModel.connector == device.rowerDeviceModel.connector) {
                iterator.remove()
            }
        }

        var hasDevice = false
        for(dev in recentDeviceConnections) {
            if(dev.rowerDeviceModel.connector == device.rowerDeviceModel.connector) {
                hasDevice = true
            }
        }

        if(!hasDevice) {
            device.isRecent = true
            recentDeviceConnections.add(device)
        }

        this.recentDeviceConnections.value = recentDeviceConnections
        this.allDeviceConnections.value = allDeviceConnections
    }

    /**
     * Only recent entries receive the battery level; a device that is merely discovered keeps its
     * old value.
     */
    fun updateDevice(device: DiscoveredDevice) {
        val currentList = recentDeviceConnections.value!!

        for(dev in currentList) {
            if(dev.rowerDeviceModel.connector == device.rowerDeviceModel.connector) {
                dev.batteryLevel = device.batteryLevel
            }
        }

        recentDeviceConnections.value = currentList
    }

    /**
     * This method and the two below change only recent entries with a matching connector;
     * connecting and disconnecting reset the battery level, while this method keeps the existing
     * value.
     */
    fun setDeviceConnected(device: DiscoveredDevice) {
        val currentList = recentDeviceConnections.value!!

        for(dev in currentList) {
            if(dev.rowerDeviceModel.connector == device.rowerDeviceModel.connector) {
                dev.isRecent = true
                dev.isConnected = true
                dev.isConnecting = false
            }
        }

        recentDeviceConnections.value = currentList
    }

    fun setDeviceConnecting(device: DiscoveredDevice) {
        val currentList = recentDeviceConnections.value!!

        for(dev in currentList) {
            if(dev.rowerDeviceModel.connector == device.rowerDeviceModel.connector) {
                dev.isRecent = true
                dev.isConnected = false
                dev.isConnecting = true
                dev.batteryLevel = 255
            }
        }

        recentDeviceConnections.value = currentList
    }

    fun setDeviceDisconnected(device: DiscoveredDevice) {
        val currentList = recentDeviceConnections.value!!

        for(dev in currentList) {
            if(dev.rowerDeviceModel.connector == device.rowerDeviceModel.connector) {
                dev.isConnecting = false
                dev.isConnected = false
                dev.batteryLevel = 255
            }
        }

        recentDeviceConnections.value = currentList
    }

    /**
     * Replaces the whole recent list with the interactor's result for the given types, which
     * triggers a refilter.
     */
    fun loadRecentDevices(typesFilter: ArrayList<EDeviceType>) {
        val recentDevices = interactor.listRecentDevices.execute(typesFilter)
        recentDeviceConnections.value = recentDevices
    }

    companion object {
        private val TAG = DeviceSearchViewModel::class.java.simpleName
    }
}
