package rs.rowe.core.utils

import android.content.SharedPreferences
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.domain.recording.settings.DiscoveredDevice

/**
 * Keeps at most one connected device per EDeviceType, with a remember flag, in private shared
 * preferences.
 */
interface IDevicePreferencesProvider {

    companion object {
        /**
         * name for shared prefs
         */
        const val KEY_PREF_NAME = "connected_devices_2"
        /**
         * prefix for connected device key. Used with the device type
         */
        const val KEY_CONNECTED_DEVICE = "connected_"
        /**
         * prefix for remember device key. Used with the device type
         */
        const val KEY_REMEMBER_DEVICE = "remember_"
    }

    /**
     * Connects a rower device provided in argument
     */
    fun connectUserDevice(model: RowerDeviceModel, remember: Boolean)

    /**
     * Removes both the stored device and its remember flag for this type.
     */
    fun disconnectDevice(type: EDeviceType)

    /**
     * Disconnects only when the device stored for that type matches the given one.
     */
    fun disconnectDeviceIfPresent(device: DiscoveredDevice)

    /**
     * returns a model of the connected device
     */
    fun getConnectedDevice(type: EDeviceType): RowerDeviceModel?

    fun getPreferences(): SharedPreferences

}
