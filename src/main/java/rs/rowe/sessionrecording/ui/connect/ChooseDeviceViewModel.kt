/*
 * Holds every detected device once per connector, plus a filtered view of those devices whose
 * names contain the last query, ignoring case. addIfNotPresent and filterList both finish by
 * rebuilding filteredDevicesList from the stored query, so new devices respect the current filter.
 * devicePicked hands the chosen device to the device preferences provider.
 */
package rs.rowe.sessionrecording.ui.connect

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.IDevicePreferencesProvider
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel

class ChooseDeviceViewModel @Inject constructor(
    private val mRowingDevicePreferences: IDevicePreferencesProvider
) : BaseViewModel() {

    val allDevicesList: MutableLiveData<MutableList<RowerDeviceModel>>
    val filteredDevicesList: MutableLiveData<List<RowerDeviceModel>>

    /**
     * Stored by filterList so that addIfNotPresent can reapply it; the empty start value matches
     * every name.
     */
    private var query: String = ""

    init {
        allDevicesList = MutableLiveData()
        filteredDevicesList = MutableLiveData()
        // Starts as an empty list so that addIfNotPresent always has a list to append to.
        allDevicesList.value = ArrayList()
    }

    fun addIfNotPresent(pm5Device: RowerDeviceModel) {
        val list: MutableList<RowerDeviceModel>? = allDevicesList.value
        var isInList = false
        if (list != null) {
            for (deviceModel: RowerDeviceModel in list) {
                // Equality is by connector alone, so two entries with the same connector but
                // different names count as one device.
                isInList = isInList or (deviceModel.connector == pm5Device.connector)
            }
        }
        if (!isInList) {
            list?.add(pm5Device)
            allDevicesList.setValue(list)
        }

        // Runs even when nothing was added, which republishes the same filtered list.
        filterList(query)
    }

    fun devicePicked(device: RowerDeviceModel) {
        mRowingDevicePreferences.connectUserDevice(device, false)
    }

    /**
     * For example, the query "pm" keeps a device named "PM5 123" because both sides are lowercased
     * before contains; an empty query keeps all.
     */
    fun filterList(query: String) {
        this.query = query
        val filteredList: MutableList<RowerDeviceModel> = ArrayList()
        allDevicesList.value?.forEach { d ->
            if (d.name.toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(d)
            }
        }
        filteredDevicesList.value = filteredList
    }

    companion object {
        val TAG: String = ChooseDeviceViewModel::class.java.simpleName
    }
}
