/*
 * Shows Bluetooth rowing and fitness devices of the requested types, and lets the user connect,
 * disconnect or forget them. onCreate reads the device types from the arguments. onViewCreated
 * gets an activity-scoped view model, loads the recent devices, binds the list adapter to the
 * model's filtered list and sends the filter text to the model. Once fine location is granted,
 * initHwConnector attaches state listeners to devices the shared connector already holds, then
 * starts discovery, whose callbacks add and remove devices in the model. The listener inner
 * classes turn connector state changes into model calls, and onDestroy unregisters every listener
 * the fragment registered.
 */
package rs.rowe.sessionrecording.ui.settings.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.snackbar.Snackbar
import com.wahoofitness.connector.HardwareConnectorEnums
import com.wahoofitness.connector.capabilities.Battery
import com.wahoofitness.connector.capabilities.Capability
import com.wahoofitness.connector.conn.connections.SensorConnection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.analyticslogger.LogEvent
import rs.rowe.core.utils.IDevicePreferencesProvider
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.coremodels.model.domain.recording.settings.DiscoveredDevice
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.ergsticksdk.device.hwconnector.BleDiscoveryService
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentDeviceSearchBinding
import rs.rowe.viewscommon.RowersAlertDialog
import rs.rowe.viewscommon.inputs.edittext.BoxInputField

/**
 * Implements IDeviceAdapterCallback, so the SensorAdapter built in onViewCreated calls back into
 * onDevicePicked, onForgetDeviceClicked and onDisconnectDeviceClicked.
 */
@AndroidEntryPoint
class DeviceSearchFragment : Hilt_DeviceSearchFragment(), IDeviceAdapterCallback {

    @Inject
    lateinit var preferences : IDevicePreferencesProvider

    /**
     * Stores the user's device choices: connectUserDevice with an always-connect flag,
     * disconnectDevice by type, and disconnectDeviceIfPresent when a device is forgotten.
     */
    @Inject
    lateinit var devicePreferencesProvider: IDevicePreferencesProvider

    /**
     * Records a device_picked event, with the device type, each time a row is picked.
     */
    @Inject
    lateinit var logger : IAnalyticsLogger

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceSearchBinding
    /**
     * Taken from the activity's ViewModelStore, so it outlives this fragment's view and is shared
     * with anything else in the same activity that asks for DeviceSearchViewModel.
     */
    private lateinit var model: DeviceSearchViewModel
    /**
     * Assigned only in initHwConnector, which runs only after the location permission is granted.
     * The click handlers below use it directly, so they rely on that having happened. onDestroy
     * checks isInitialized first.
     */
    private lateinit var connectorInstance : HwConnectorInstance

    /**
     * Device types to search for, read from the "types" argument. The fragment must be created
     * with that argument, as newInstance does, or onViewCreated throws when it reads this field.
     */
    private lateinit var types : ArrayList<EDeviceType>
    /**
     * Holds at most one HR listener, so the old one can be unregistered before it is replaced and
     * again in onDestroy.
     */
    private var hrDeviceControllerListener : HwConnectorInstance.HrDeviceListener? = null
    /**
     * Single PM5 listener slot. It is replaced in initHwConnector and connectToDevice, and
     * released in onDestroy.
     */
    private var pm5DeviceControllerListener: HwConnectorInstance.Pm5DeviceControllerListener? = null
    /**
     * Single FTMS listener slot. Only connectToDevice fills it, and onDestroy unregisters it.
     */
    private var ftmsDeviceListener : HwConnectorInstance.FtmsDeviceListener? = null
    /**
     * Sensor listeners only accumulate here: each one registered is added, and nothing removes
     * them before onDestroy unregisters them all.
     */
    private val listeners : MutableList<HwConnectorInstance.SensorConnectionListener> = ArrayList()
    /**
     * Set once the enable-Bluetooth prompt has been launched. Nothing in this class resets it, so
     * each fragment instance launches that prompt at most once.
     */
    private var isTurningBtOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, types stays uninitialized.
        arguments?.let {
            // Unchecked cast: the value must be the ArrayList that newInstance stored.
            types = it.getSerializable("types") as ArrayList<EDeviceType>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentDeviceSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast to ViewModelStoreOwner picks the activity as the scope rather than this
        // fragment.
        model = ViewModelProvider(requireActivity() as ViewModelStoreOwner)[DeviceSearchViewModel::class.java]
        // Runs before initHwConnector, which reads recentDeviceConnections.value with !! and would
        // throw if it were still null.
        model.loadRecentDevices(types)
        // Starts with an empty list. Passing this makes the fragment the adapter's callback.
        binding.recyclerView.adapter = SensorAdapter(requireActivity(), ArrayList(), this)
        // Fills the list right away from the current filtered value, without waiting for the first
        // observer emission.
        resetAdapter()
        // Each emission re-reads the LiveData value in resetAdapter. The lambda's list is used
        // only for the log line.
        model.filteredDeviceConnections.observe(viewLifecycleOwner) { filteredDevices : List<DiscoveredDevice> ->
            Log.d(TAG, "onActivityCreated: ${filteredDevices.size}")
            resetAdapter()
        }

        // Each edit passes the whole current text to queryDevices. Clearing the field passes an
        // empty string.
        binding.filterDevices.addTextChangedListener(object : BoxInputField.DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                model.queryDevices(s.toString())
            }
        })

        // Discovery needs fine location. Without it, the connector starts later from
        // onRequestPermissionsResult, or never if the user refuses.
        if (!checkPermissions()) {
            requestPermissions()
        } else {
            initHwConnector()
        }
    }

    /**
     * Matches each recent device to the connector's existing connections by its connector string,
     * so rows of devices already connected show the right state and keep getting updates. Then it
     * starts discovery. Discovery comes last so the listeners exist before new devices arrive.
     */
    private fun initHwConnector() {
        // Get the connector instance.
        connectorInstance = HwConnectorInstance.getInstance(requireActivity())
        // Throws if the recent list has not been loaded yet.
        val list: List<DiscoveredDevice> = model.recentDeviceConnections.value!!

        // Check if we are already connected to any HR device and register a listener to connector
        if (connectorInstance.hrConnection != null) {
            // Each recent device whose connector equals the live HR connection's gets a fresh
            // listener. The previous one is unregistered first, so only one HR listener stays
            // registered.
            for (discoveredDevice in list) {
                if (discoveredDevice.rowerDeviceModel.connector == connectorInstance.hrConnection?.connector) {
                    hrDeviceControllerListener?.let {
                        connectorInstance.unregisterHrControllerListener(it)
                    }
                    val hrDeviceListener = HrControllerListener(discoveredDevice)
                    connectorInstance.registerHrControllerListener(hrDeviceListener)
                    hrDeviceControllerListener = hrDeviceListener
                    // The connected and connecting flags are checked separately and applied in
                    // this order, so the model can receive both calls.
                    if (connectorInstance.hrState.isPmConnected) {
                        model.setDeviceConnected(discoveredDevice)
                    }
                    if (connectorInstance.hrState.isPm5Conncecting) {
                        model.setDeviceConnecting(discoveredDevice)
                    }
                }
            }
        }

        // Register a listener for cadence sensor if it is connected.
        connectorInstance.getSensorConnection(EDeviceType.CADENCE)?.let { cadenceConnection ->
            for (discoveredDevice: DiscoveredDevice in list) {
                // Sensor connections are matched through their serialized connection params. For
                // example, a recent cadence device whose connector equals that string gets a
                // DeviceSensorListener.
                if (discoveredDevice.rowerDeviceModel.connector == cadenceConnection.connectionParams.serialize()) {
                    val deviceSensorListener = DeviceSensorListener(discoveredDevice)
                    // Kept in listeners so that onDestroy can unregister it.
                    listeners.add(deviceSensorListener)
                    connectorInstance.registerSensorListener(deviceSensorListener)

                    // The battery level is written onto the device before setDeviceConnected, so
                    // the model gets the level together with the state. A missing Battery
                    // capability or level leaves the old value.
                    if (cadenceConnection.isConnected) {
                        cadenceConnection.getCurrentCapability(Capability.CapabilityType.Battery)?.let {
                            (it as Battery).batteryData?.batteryLevel?.code?.let { code -> discoveredDevice.batteryLevel = code }
                        }
                        model.setDeviceConnected(discoveredDevice)
                    }
                    if (cadenceConnection.connectionState.isConnecting) {
                        model.setDeviceConnecting(discoveredDevice)
                    }
                }
            }
        }


        // Register a listener for KICKR sensor if it is connected
        connectorInstance.getSensorConnection(EDeviceType.WAHOO_BIKE)?.let { kickrConnection ->
            for (discoveredDevice: DiscoveredDevice in list) {
                // Same matching as for cadence, applied to the WAHOO_BIKE connection.
                if (discoveredDevice.rowerDeviceModel.connector == kickrConnection.connectionParams.serialize()) {
                    val deviceSensorListener = DeviceSensorListener(discoveredDevice)
                    listeners.add(deviceSensorListener)
                    connectorInstance.registerSensorListener(deviceSensorListener)


                    // Battery is read only while connected. A connecting device is marked
                    // connecting without a level.
                    if (kickrConnection.isConnected) {
                        kickrConnection.getCurrentCapability(Capability.CapabilityType.Battery)?.let {
                            (it as Battery).batteryData?.batteryLevel?.code?.let { code -> discoveredDevice.batteryLevel = code }
                        }
                        model.setDeviceConnected(discoveredDevice)
                    }
                    if (kickrConnection.connectionState.isConnecting) {
                        model.setDeviceConnecting(discoveredDevice)
                    }
                }
            }
        }

        // Register PM5 controller listener if we are already connected to PM5
        for (discoveredDevice in list) {
            // If the connector has no PM5 model, the right side is null, and only a device with a
            // null connector would match.
            if (discoveredDevice.rowerDeviceModel.connector == connectorInstance.pm5DeviceModel?.connector) {
                // Any earlier PM5 listener is dropped before the new one is registered.
                this.pm5DeviceControllerListener?.let {
                    connectorInstance.unregisterPm5ControllerListener(it)
                }
                val pm5DeviceControllerListener = Pm5ControllerListener(discoveredDevice)
                connectorInstance.registerPm5ControllerListener(pm5DeviceControllerListener)
                this.pm5DeviceControllerListener = pm5DeviceControllerListener
                // Same separate connected/connecting checks as for HR, read from the PM5 state.
                if (connectorInstance.getmPm5State().isPmConnected) {
                    model.setDeviceConnected(discoveredDevice)
                }
                if (connectorInstance.getmPm5State().isPm5Conncecting) {
                    model.setDeviceConnecting(discoveredDevice)
                }
            }
        }

        // Start discovery; the discovery listener passes the changes on to the model
        connectorInstance.startDiscovery(pm5DiscoveryListener, types)
    }


    /**
     * The same instance is passed to stopDiscovery in onDestroy, so it must not be replaced while
     * discovery runs.
     */
    var pm5DiscoveryListener: BleDiscoveryService.DiscoveryListener = object : BleDiscoveryService.DiscoveryListener {

        // New device is discovered
        override fun onDeviceDiscovered(rowerDeviceModel: RowerDeviceModel) {
            model.addDeviceConnectionIfNotPresent(rowerDeviceModel)
        }

        // A previously discovered device has been lost
        override fun onDeviceDiscoveryLost(rowerDeviceModel: RowerDeviceModel) {
            model.removeConnectionIfPresent(rowerDeviceModel)
        }

        // Bluetooth is disabled: ask the user to turn it on, unless already asking
        override fun onBluetoothDisabled() {
            Log.d(TAG, "onBluetoothDisabled: ")
            // Keeps repeated disabled callbacks from stacking several enable-Bluetooth prompts.
            if (!isTurningBtOn) {
                isTurningBtOn = true
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // Asks the system to turn Bluetooth on. The result comes back tagged with
                // REQUEST_ENABLE_BT.
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
            }
        }
    }

    // Returns whether the fine location permission is granted
    private fun checkPermissions(): Boolean {
        // Only ACCESS_FINE_LOCATION is checked; no other permission gates discovery.
        return ActivityCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Requests permission for and explains it to user
    private fun requestPermissions() {
        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Android reports true when the user denied the permission before without choosing not to
        // be asked again. The indefinite Snackbar waits until the user taps OK, and only then
        // asks.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.")
            Snackbar.make(
                binding.mainContent, R.string.record_data_permission_denied_explanation_rowing,
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(getString(R.string.global_ok)) { // Request permission
                    // Uses the fragment's requestPermissions, so the answer reaches this
                    // fragment's onRequestPermissionsResult.
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_PERMISSIONS_REQUEST_CODE
                    )
                }
                .show()
        } else {
            Log.i(TAG, "Requesting permission")
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    // Starts the hardware connector if the permission was granted, otherwise finishes the activity
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        Log.i(TAG, "onRequestPermissionResult")
        // Other request codes are ignored. Only index 0 is read, because exactly one permission is
        // requested.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // Refusal and interruption both close the whole activity, because the screen cannot
            // search without the permission.
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request  is cancelled and you receive empty arrays.
                requireActivity().finish()
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                initHwConnector()
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Every listener this fragment registered is released here, along with discovery, so the
     * shared connector stops calling into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Unregister all listeners
        if (this::connectorInstance.isInitialized) {
            pm5DeviceControllerListener?.let {
                connectorInstance.unregisterPm5ControllerListener(it)
            }
            ftmsDeviceListener?.let {
                connectorInstance.unregisterFtmsDeviceListener(it)
            }
            hrDeviceControllerListener?.let {
                connectorInstance.unregisterHrControllerListener(it)
            }
            connectorInstance.stopDiscovery(pm5DiscoveryListener)
            // Releases every sensor listener ever added, including repeats for the same device.
            for (deviceSensorListener in listeners) {
                connectorInstance.unregisterSensorListener(deviceSensorListener)
            }
        }
    }


    /**
     * Implements from IDeviceAdapterCallback - when a device is picked, connect to it,
     * first asking whether to always connect if it is not a recent device
     */
    override fun onDevicePicked(device: DiscoveredDevice) {
        // Logged before either branch, so cancelled always-connect dialogs are counted too.
        logger.log(LogEvent("device_picked").addParam("type", device.rowerDeviceModel.type.toString()))
        // A device that is not recent first gets the always-connect question. A recent one is
        // connected at once. Both paths call connectToOtherDevice before connectToDevice.
        if (!device.isRecent) {
            showAlwaysConnect(device)
        } else {
            model.connectToOtherDevice(device)
            connectToDevice(device)
        }
    }

    // Handles connection to the device - check what kind of
    // device it is and connect with it
    private fun connectToDevice(discoveredDevice : DiscoveredDevice) {
        // PM5 and FTMS share the disconnectPm5Device/connectPm5Device slot, so connecting one
        // drops the other. HR has its own slot. Other types go through sensor connections.
        when (discoveredDevice.rowerDeviceModel.type) {
            EDeviceType.PM5 -> {
                // Disconnect, swap the listener, then connect: in this order, the new listener
                // sees the states of the new connection.
                connectorInstance.disconnectPm5Device()
                pm5DeviceControllerListener?.let {
                    connectorInstance.unregisterPm5ControllerListener(it)
                }

                val pm5Listener = Pm5ControllerListener(discoveredDevice)
                connectorInstance.registerPm5ControllerListener(pm5Listener)
                pm5DeviceControllerListener = pm5Listener
                // Passes the application context rather than the activity context.
                connectorInstance.connectPm5Device(requireContext().applicationContext, discoveredDevice.rowerDeviceModel, true)
            }
            EDeviceType.FTMS_DEVICE -> {
                connectorInstance.disconnectPm5Device()
                ftmsDeviceListener?.let {
                    connectorInstance.unregisterFtmsDeviceListener(it)
                }

                // Registered in the FTMS slot, which onDisconnectDeviceClicked and onDestroy also
                // handle.
                val ftmsListener = FtmsControllerListener(discoveredDevice)
                connectorInstance.registerFtmsDeviceListener(ftmsListener)
                ftmsDeviceListener = ftmsListener
                connectorInstance.connectPm5Device(requireContext().applicationContext, discoveredDevice.rowerDeviceModel, true)
            }
            EDeviceType.HR -> {
                // The HR path follows the same disconnect, swap and connect order as PM5.
                connectorInstance.disconnectHr()
                hrDeviceControllerListener?.let {
                    connectorInstance.unregisterHrControllerListener(it)
                }

                val hrListener = HrControllerListener(discoveredDevice)
                connectorInstance.registerHrControllerListener(hrListener)
                hrDeviceControllerListener = hrListener
                connectorInstance.connectHrDevice(requireContext().applicationContext, discoveredDevice.rowerDeviceModel)
            }
            // Other sensors/bike
            else -> {
                // A new listener is added on every pick and not deduplicated, so picking the same
                // sensor twice leaves two listeners until onDestroy.
                val deviceSensorListener = DeviceSensorListener(discoveredDevice)
                listeners.add(deviceSensorListener)
                connectorInstance.registerSensorListener(deviceSensorListener)
                // Unlike the other branches, no earlier connection is closed here first.
                connectorInstance.requestSensorConnection(discoveredDevice.rowerDeviceModel)
            }
        }
    }

    /**
     * Yes and No differ only in the flag stored by connectUserDevice: both connect. Dismissing the
     * dialog without a button connects nothing.
     */
    private fun showAlwaysConnect(discoveredDevice: DiscoveredDevice) {
        val builder = RowersAlertDialog.Builder(activity)
        builder.setMessage(getString(R.string.session_recording_always_connect_pm5))
        builder.setTitle(R.string.session_recording_always_connect_pm5_title)
        builder.setPositiveButton(R.string.global_yes) {
            devicePreferencesProvider.connectUserDevice(discoveredDevice.rowerDeviceModel, true)
            model.connectToOtherDevice(discoveredDevice)
            connectToDevice(discoveredDevice)
        }
        builder.setNegativeButton(R.string.global_no) {
            devicePreferencesProvider.connectUserDevice(discoveredDevice.rowerDeviceModel, false)
            model.connectToOtherDevice(discoveredDevice)
            connectToDevice(discoveredDevice)
        }
        builder.create().show()
    }



    /**
     * Implemented from IDeviceAdapterCallback when a "Forget" is clicked on device and removes it from recent
     */
    override fun onForgetDeviceClicked(device: DiscoveredDevice) {
        // The lambda becomes the View.OnClickListener and runs only on the positive button. FTMS
        // devices fall into the else branch and use disconnectDevice by type.
        showForgetDialog(device.rowerDeviceModel.name) {
            // Only devices marked connected or connecting are disconnected. The preference and
            // model removal run in every case.
            if (device.isConnected || device.isConnecting) {
                when(device.rowerDeviceModel.type) {
                    EDeviceType.PM5 -> connectorInstance.disconnectPm5Device()
                    EDeviceType.HR -> connectorInstance.disconnectHr()
                    else -> connectorInstance.disconnectDevice(device.rowerDeviceModel.type)
                }
            }
            devicePreferencesProvider.disconnectDeviceIfPresent(device)
            model.forgetDevice(device)
        }
    }

    /**
     * The null listener on the negative button just closes the dialog.
     */
    private fun showForgetDialog(name: String, action: View.OnClickListener) {
        val builder = RowersAlertDialog.Builder(activity)
        builder.setMessage(getString(R.string.session_recording_forget_device_message, name))
        builder.setTitle(R.string.session_recording_forget_device_title)
        builder.setNegativeButton(R.string.global_cancel, null)
        builder.setPositiveButton(R.string.session_recording_forget_device_yes, action)
        builder.create().show()
    }




    /**
     * Implemented from IDeviceAdapterCallback, when a "Disconnect" is clicked in a popup menu
     */

    override fun onDisconnectDeviceClicked(device: DiscoveredDevice) {
        // Closes the connection and clears the stored choice for the type. FTMS closes through the
        // PM5 slot but clears the FTMS preference.
        showDisconnectDialog(device.rowerDeviceModel.name) {
            when (device.rowerDeviceModel.type) {
                EDeviceType.PM5 -> {
                    connectorInstance.disconnectPm5Device()
                    devicePreferencesProvider.disconnectDevice(EDeviceType.PM5)
                }
                EDeviceType.FTMS_DEVICE -> {
                    connectorInstance.disconnectPm5Device()
                    devicePreferencesProvider.disconnectDevice(EDeviceType.FTMS_DEVICE)
                }
                EDeviceType.HR -> {
                    connectorInstance.disconnectHr()
                    devicePreferencesProvider.disconnectDevice(EDeviceType.HR)
                }
                else -> {
                    connectorInstance.disconnectDevice(device.rowerDeviceModel.type)
                    devicePreferencesProvider.disconnectDevice(device.rowerDeviceModel.type)
                }
            }
            // The model is marked disconnected at once, without waiting for a listener callback.
            model.setDeviceDisconnected(device)
        }
    }

    private fun showDisconnectDialog(name: String, action: View.OnClickListener) {
        val builder = RowersAlertDialog.Builder(activity)
        builder.setMessage(getString(R.string.session_recording_disconnect_device_message, name))
        builder.setTitle(R.string.session_recording_disconnect_device_title)
        builder.setNegativeButton(R.string.global_cancel, null)
        builder.setPositiveButton(R.string.session_recording_disconnect_device_yes, action)
        builder.create().show()
    }


    /**
     * Called when the user's subscription info changes; nothing to do on this screen
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        // Not implemented
    }

    // Reset the adapter on the first screen - to display an adequate list of devices
    private fun resetAdapter() {
        // Assumes the adapter set in onViewCreated and a non-null filtered list. Otherwise the
        // cast or !! throws.
        val adapter = binding.recyclerView.adapter as SensorAdapter
        adapter.setData(model.filteredDeviceConnections.value!!)
    }




    /**
     * Listeners which react to connection changes of PM5, FTMS, HR and other sensors
     */

    // Implements listener from HwConnector - for PM5 changes
    inner class Pm5ControllerListener(val discoveredDevice: DiscoveredDevice) : HwConnectorInstance.Pm5DeviceControllerListener {
        /**
         * Posts to the main looper, so model updates run on the main thread whatever thread the
         * connector calls from.
         */
        override fun onStateChanged(state: SensorConnectionState) {
            Handler(Looper.getMainLooper()).post {
                // The states listed fall into three groups: disconnected, connecting and
                // connected. Any other state is ignored.
                when (state) {
                    SensorConnectionState.DISCONNECTED,
                    SensorConnectionState.CONNECTION_LOST,
                    SensorConnectionState.DISCONNECTING,
                    SensorConnectionState.IDLE -> model.setDeviceDisconnected(discoveredDevice)
                    SensorConnectionState.CONNECTING -> model.setDeviceConnecting(discoveredDevice)
                    SensorConnectionState.CONNECTED,
                    SensorConnectionState.STARTED,
                    SensorConnectionState.PM_READY_TO_WRITEWORKOUT,
                    SensorConnectionState.PM_CSAFE_SET -> model.setDeviceConnected(discoveredDevice)
                    else -> {}
                }
            }
        }
    }

    // Implements listener from HwConnector - for FTMS changes
    inner class FtmsControllerListener(val discoveredDevice: DiscoveredDevice) : HwConnectorInstance.FtmsDeviceListener {
        /**
         * Same state mapping as the PM5 listener, for the FTMS slot.
         */
        override fun onFtmsConnectionStateChanged(state: SensorConnectionState) {
            Handler(Looper.getMainLooper()).post {
                when (state) {
                    SensorConnectionState.DISCONNECTED,
                    SensorConnectionState.CONNECTION_LOST,
                    SensorConnectionState.DISCONNECTING,
                    SensorConnectionState.IDLE-> model.setDeviceDisconnected(discoveredDevice)
                    SensorConnectionState.CONNECTING -> model.setDeviceConnecting(discoveredDevice)
                    SensorConnectionState.CONNECTED,
                    SensorConnectionState.STARTED,
                    SensorConnectionState.PM_READY_TO_WRITEWORKOUT,
                    SensorConnectionState.PM_CSAFE_SET -> model.setDeviceConnected(discoveredDevice)
                    else -> {}
                }
            }
        }
    }

    // Implements listener from HwConnector - for HR changes
    inner class HrControllerListener(val discoveredDevice: DiscoveredDevice) : HwConnectorInstance.HrDeviceListener {
        /**
         * Same state mapping and main-thread post as the other controller listeners, for HR.
         */
        override fun onHrStateChanged(state: SensorConnectionState) {
            Handler(Looper.getMainLooper()).post {
                when (state) {
                    SensorConnectionState.DISCONNECTED,
                    SensorConnectionState.CONNECTION_LOST,
                    SensorConnectionState.DISCONNECTING,
                    SensorConnectionState.IDLE-> model.setDeviceDisconnected(discoveredDevice)
                    SensorConnectionState.CONNECTING -> model.setDeviceConnecting(discoveredDevice)
                    SensorConnectionState.CONNECTED,
                    SensorConnectionState.STARTED,
                    SensorConnectionState.PM_READY_TO_WRITEWORKOUT,
                    SensorConnectionState.PM_CSAFE_SET -> model.setDeviceConnected(discoveredDevice)
                    else -> {}
                }
            }
        }
    }

    // Listener for sensors other than PM5, FTMS and HR.
    // Updates the battery level and tracks the connection state of the device
    private inner class DeviceSensorListener constructor(private val discoveredDevice: DiscoveredDevice) : HwConnectorInstance.SensorConnectionListener {
        /**
         * Other capability types are ignored. apply changes the shared DiscoveredDevice in place
         * and passes that same object to updateDevice.
         */
        override fun onNewCapabilityDetected(sensorConnection: SensorConnection, capabilityType: Capability.CapabilityType) {
            if (capabilityType == Capability.CapabilityType.Battery) {
                        (sensorConnection.getCurrentCapability(Capability.CapabilityType.Battery) as Battery?)?.batteryData?.batteryLevel?.code?.let { code ->
                            model.updateDevice(discoveredDevice.apply {
                                this.batteryLevel = code
                            })
                        }
            }
        }

        /**
         * Events for every sensor connection can arrive here, so only the one whose serialized
         * params match this device counts.
         */
        override fun onSensorConnectionStateChanged(sensorConnection: SensorConnection, sensorConnectionState: HardwareConnectorEnums.SensorConnectionState) {
            if (sensorConnection.connectionParams.serialize() == discoveredDevice.rowerDeviceModel.connector) {
                // Disconnect is checked first and wins. The connecting check reads the
                // connection's current state, not the state passed in.
                if (sensorConnectionState.isDisconnected || sensorConnectionState.isDisconnecting) {
                    model.setDeviceDisconnected(discoveredDevice)
                } else if (sensorConnection.connectionState.isConnecting) {
                    model.setDeviceConnecting(discoveredDevice)
                } else if (sensorConnectionState.isConnected) {
                    model.setDeviceConnected(discoveredDevice)
                }
            }
        }

        /**
         * Any error on the matching connection is shown as disconnected.
         */
        override fun onSensorConnectionError(sensorConnection: SensorConnection, sensorConnectionError: HardwareConnectorEnums.SensorConnectionError) {
            if (sensorConnection.connectionParams.serialize() == discoveredDevice.rowerDeviceModel.connector) {
                model.setDeviceDisconnected(discoveredDevice)
            }
        }
    }

    companion object {

        /**
         * The supported way to create the fragment: it stores types under the "types" key that
         * onCreate reads.
         */
        fun newInstance(types : ArrayList<EDeviceType>): Fragment {
            val args = Bundle().apply {
                putSerializable("types", types)
            }
            return DeviceSearchFragment().apply { arguments = args }
        }

        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG = DeviceSearchFragment::class.java.simpleName
        // Code used in requesting runtime permissions.

        private const val REQUEST_PERMISSIONS_REQUEST_CODE = 34
        // Code used when asking the user to enable Bluetooth.
        private const val REQUEST_ENABLE_BT = 553
    }


}
