/*
 * Each DiscoveredDevice becomes a row whose second line comes from statusText and whose actions
 * follow three flags. Connected or connecting makes the row ignore taps and enables Disconnect,
 * and recent enables Forget. setData replaces the whole list. Every action goes out through
 * IDeviceAdapterCallback with that row's device, so the adapter keeps no connection state of its
 * own.
 */
package rs.rowe.sessionrecording.ui.settings.bluetooth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import rs.rowe.coremodels.model.domain.recording.settings.DiscoveredDevice
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.ItemHrDeviceBinding

/**
 * Lists recent and discovered devices with their connection state. A tap on a device that is not
 * connected picks it; the "more" menu offers Disconnect for a connected or connecting device and
 * Forget for a recent one.
 */
class SensorAdapter(
    private val context: Context,
    private var devices: List<DiscoveredDevice>,
    private val callback: IDeviceAdapterCallback
) : RecyclerView.Adapter<SensorAdapter.SensorViewHolder>() {

    fun setData(devices: List<DiscoveredDevice>) {
        // The reference is swapped and every row is rebound, since no per-item change is reported.
        this.devices = devices
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensorViewHolder =
        SensorViewHolder(ItemHrDeviceBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: SensorViewHolder, position: Int) {
        val device = devices[position]
        val binding = holder.binding
        binding.text1.text = device.rowerDeviceModel.name
        binding.text2.text = statusText(device)
        // Only the last row hides its divider, and INVISIBLE keeps the space the divider takes.
        binding.divider.visibility = if (position < devices.size - 1) View.VISIBLE else View.INVISIBLE

        val canDisconnect = device.isConnected || device.isConnecting
        // The button is GONE exactly when its menu would be empty, which is a found device that is
        // neither connected, connecting nor recent.
        binding.btnMore.visibility = if (canDisconnect || device.isRecent) View.VISIBLE else View.GONE
        binding.btnMore.setOnClickListener { showMenu(it, device, canDisconnect) }
        binding.root.setOnClickListener {
            // Taps on a connected or connecting device do nothing; such a device is left through
            // Disconnect in the menu.
            if (!canDisconnect) {
                callback.onDevicePicked(device)
            }
        }
    }

    override fun getItemCount(): Int = devices.size

    private fun statusText(device: DiscoveredDevice): String {
        // Branch order sets priority, so a device that is both connected and recent reads as
        // connected.
        val status = when {
            device.isConnected -> context.getString(R.string.device_search_status_connected)
            device.isConnecting -> context.getString(R.string.device_search_status_connecting)
            device.isRecent -> context.getString(R.string.device_search_status_recent)
            else -> context.getString(R.string.device_search_status_found)
        }
        // The level is the sensor's battery status code, 1 (new) to 5 (critical); 255 means the
        // device has not reported one.
        return if (device.isConnected && device.batteryLevel in 1..5) {
            // Example: level 3 takes index 2 of the array, and the format string joins it to the
            // status.
            val level = context.resources.getStringArray(R.array.device_search_battery_levels)[device.batteryLevel - 1]
            context.getString(R.string.device_search_status_battery, status, level)
        } else {
            status
        }
    }

    private fun showMenu(anchor: View, device: DiscoveredDevice, canDisconnect: Boolean) {
        val popup = PopupMenu(context, anchor)
        if (canDisconnect) {
            // Order 0 against Forget's 1 puts Disconnect first when both show.
            popup.menu.add(0, MENU_DISCONNECT, 0, R.string.device_search_menu_disconnect)
        }
        if (device.isRecent) {
            popup.menu.add(0, MENU_FORGET, 1, R.string.device_search_menu_forget)
        }
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                MENU_DISCONNECT -> callback.onDisconnectDeviceClicked(device)
                MENU_FORGET -> callback.onForgetDeviceClicked(device)
            }
            // Returning true marks the click as handled; any other id does nothing.
            true
        }
        popup.show()
    }

    class SensorViewHolder(val binding: ItemHrDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val MENU_DISCONNECT = 1
        private const val MENU_FORGET = 2
    }
}
