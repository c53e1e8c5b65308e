/*
 * Callback through which a device row reports its tap; ChooseDeviceFragment implements it.
 */
package rs.rowe.sessionrecording.ui.connect

import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel

interface ChooseDeviceListener {
    fun onItemClick(device: RowerDeviceModel)
}
