/*
 * Stores, for each device type, the connected rower device as JSON and a remember flag in a
 * private SharedPreferences file. Each key is a prefix followed by the type's string form.
 * Connecting writes both keys, disconnecting removes both, and reading parses the stored JSON back
 * into a model.
 */
package rs.rowe.core.utils

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.domain.recording.settings.DiscoveredDevice

@Singleton
class DevicePreferences
@Inject constructor(private val context: Context) : IDevicePreferencesProvider {

    companion object {

        private val TAG = DevicePreferences::class.java.simpleName

    }

    override fun connectUserDevice(device: RowerDeviceModel, remember: Boolean) {
        getPreferences().edit().let {
            it.putString(IDevicePreferencesProvider.KEY_CONNECTED_DEVICE + device.type, device.toJson())
            it.putBoolean(IDevicePreferencesProvider.KEY_REMEMBER_DEVICE + device.type, remember)
            // commit writes synchronously on the calling thread and returns only after the changes
            // are saved.
            it.commit()
        }
    }

    override fun disconnectDeviceIfPresent(device: DiscoveredDevice) {
        getConnectedDevice(device.rowerDeviceModel.type)?.run {
            if (device.equals(this))
                disconnectDevice(device.rowerDeviceModel.type)
        }
    }

    override fun disconnectDevice(type: EDeviceType) {
        getPreferences().edit().let {
            it.remove(IDevicePreferencesProvider.KEY_CONNECTED_DEVICE + type)
            it.remove(IDevicePreferencesProvider.KEY_REMEMBER_DEVICE + type)
            it.commit()
        }
    }

    override fun getConnectedDevice(type: EDeviceType): RowerDeviceModel? {
        val deviceData = getPreferences().getString(IDevicePreferencesProvider.KEY_CONNECTED_DEVICE + type, "")
        // Any exception thrown while parsing the stored text becomes a null result instead of
        // reaching the caller.
        return try {
            RowerDeviceModel.fromJson(deviceData!!)
        } catch (e: Exception) {
            null
        }
    }

    override fun getPreferences(): SharedPreferences {
        // MODE_PRIVATE limits the file to this app; the SharedPreferences instance is looked up
        // again on every call.
        return context.getSharedPreferences(IDevicePreferencesProvider.KEY_PREF_NAME, Context.MODE_PRIVATE)
    }
}
