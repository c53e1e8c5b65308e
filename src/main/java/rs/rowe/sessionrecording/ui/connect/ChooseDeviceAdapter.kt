/*
 * Keeps the device list it is given and binds one row per device; setDeviceList swaps the whole
 * list at once, and each row's click passes that row's device to the listener.
 */
package rs.rowe.sessionrecording.ui.connect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.sessionrecording.databinding.ItemChooseDeviceBinding

/**
 * Lists the discovered devices by name and address; a tap hands the device to the listener.
 */
class ChooseDeviceAdapter(private val listener: ChooseDeviceListener) :
    RecyclerView.Adapter<ChooseDeviceAdapter.DeviceViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until the first setDeviceList call.
     */
    private var devices: List<RowerDeviceModel> = emptyList()

    fun setDeviceList(devices: List<RowerDeviceModel>) {
        this.devices = devices
        // No diffing here: every visible row rebinds, even when only one device changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder =
        DeviceViewHolder(ItemChooseDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = devices[position]
        holder.binding.txtDeviceName.text = device.name
        holder.binding.txtDeviceMac.text = device.connector
        // Set again on every bind, so a recycled row reports the device it shows now.
        holder.binding.root.setOnClickListener { listener.onItemClick(device) }
    }

    override fun getItemCount(): Int = devices.size

    class DeviceViewHolder(val binding: ItemChooseDeviceBinding) : RecyclerView.ViewHolder(binding.root)
}
