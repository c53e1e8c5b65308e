/*
 * Runs a device scan and lets the user pick one of the devices it finds. DeviceDiscoveryService
 * reports each device to this fragment, which passes it to the activity-scoped
 * ChooseDeviceViewModel; the view model's filtered list then feeds a ChooseDeviceAdapter. Scanning
 * starts only after fine location is granted, and only for ergo, indoor skiing or indoor cycling
 * sessions. A denied permission or a cancelled Bluetooth request finishes the activity. onStop
 * halts the scan and marks it to restart on the next onStart, and tapping a row saves and connects
 * the device, then closes the activity.
 */
package rs.rowe.sessionrecording.ui.connect

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.analyticslogger.LogEvent
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.ergsticksdk.device.DeviceDiscoveryListener
import rs.rowe.ergsticksdk.device.DeviceDiscoveryService
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentChooseDeviceBinding
import rs.rowe.viewscommon.inputs.edittext.BoxInputField

@AndroidEntryPoint
class ChooseDeviceFragment : Hilt_ChooseDeviceFragment(), DeviceDiscoveryListener, ChooseDeviceListener {
    /**
     * Set in onCreate from the arguments that newInstance writes, so the fragment must be built
     * through newInstance before any lifecycle call reads these.
     */
    private lateinit var sessionId: String
    private lateinit var sessionType: SessionType
    private lateinit var types: ArrayList<EDeviceType>

    private lateinit var binding: FragmentChooseDeviceBinding
    private lateinit var viewModel: ChooseDeviceViewModel
    private lateinit var discoveryService: DeviceDiscoveryService
    /**
     * Blocks a second enable-Bluetooth request while one is pending; only a RESULT_OK answer
     * clears it.
     */
    private var isTurningOnBluetooth: Boolean = false
    /**
     * Stays false until the first onStop, so the first onStart does not repeat the scan that init
     * starts; every later onStart restarts it.
     */
    private var restartScanOnStart: Boolean = false

    @Inject
    lateinit var logger: IAnalyticsLogger

    @Inject
    lateinit var navigationRouter: INavigationRouter

    companion object {
        val TAG: String = ChooseDeviceFragment::class.java.name
        private const val REQUEST_PERMISSIONS_REQUEST_CODE = 34

        /**
         * The keys written here must match the keys onCreate reads back.
         */
        fun newInstance(sessionId: String, sessionType: SessionType, types: ArrayList<EDeviceType>): ChooseDeviceFragment {
            val args = Bundle()
            val fragment = ChooseDeviceFragment()
            args.putString("sessionId", sessionId)
            args.putSerializable("sessionType", sessionType)
            args.putSerializable("types", types)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The `!!` throws if the arguments hold no sessionId.
            sessionId = it.getString("sessionId")!!
            sessionType = it.getSerializable("sessionType") as SessionType
            types = it.getSerializable("types") as ArrayList<EDeviceType>
        }
        // The service gets this fragment as its listener, so its callbacks come back through
        // onBluetoothDisabled and onDeviceDetected.
        discoveryService = DeviceDiscoveryService(requireContext(), this, types)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Scoped to the activity, so the collected devices and the filter query outlive this
        // fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(
            ChooseDeviceViewModel::class.java
        )

        // The cast is safe in practice because the adapter is assigned at the end of init, and
        // LiveData only delivers once the view lifecycle is started, which is after onViewCreated.
        viewModel.filteredDevicesList.observe(
            viewLifecycleOwner
        ) { deviceList ->
            binding.listDevices.adapter.run {
                (this as ChooseDeviceAdapter).setDeviceList(deviceList)
            }
            // The hint also shows when devices exist but the current filter matches none of them.
            binding.layoutDescription.visibility =
                if (deviceList.isEmpty()) View.VISIBLE else View.GONE
        }

        // Without the permission, starting the scan waits for onRequestPermissionsResult.
        if (!checkPermissions()) {
            requestPermissions()
        } else {
            if (sessionType.isErgo() || sessionType.isIndoorSkiing() || sessionType.isIndoorCycling()) {
                // A zero delay still posts start() to the main looper, so it runs after init
                // returns rather than inside it.
                Handler().postDelayed({ discoveryService.start() }, 0)
            }
        }

        // Every edit re-filters the full device list with the whole field text.
        binding.filter.addTextChangedListener(object : BoxInputField.DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                viewModel.filterList(s.toString())
            }
        })

        binding.listDevices.adapter = ChooseDeviceAdapter(this)
    }

    override fun onItemClick(device: RowerDeviceModel) {
        logger.log(LogEvent("device_picked").addParam("name", device.name).addParam("type", device.type.toString()))
        viewModel.devicePicked(device)
        // The application context is used so the connection is not tied to the activity that
        // finishes on the next line.
        discoveryService.connectDevice(requireContext().applicationContext, device)

        requireActivity().finish()
    }

    // region Permissions
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        // Returns true when the user has denied the permission before without choosing not to be
        // asked again.
        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
        )

        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.")
            Snackbar.make(
                    binding.mainCoordinatorLayout,
                    R.string.record_data_permission_denied_explanation_rowing,
                    Snackbar.LENGTH_INDEFINITE
            )
                    .setAction(
                            getString(R.string.global_ok)
                    ) {
                        // Tapping OK on the snackbar starts the same request that the else branch
                        // makes directly.
                        requestPermissions(
                                arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                ),
                                REQUEST_PERMISSIONS_REQUEST_CODE
                        )
                    }
                    .show()
        } else {
            Log.i(TAG, "Requesting permission")
            requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        Log.i(TAG, "onRequestPermissionResult")
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            when {
                // An empty result means the request was interrupted; it is treated the same as a
                // denial.
                grantResults.isEmpty() -> {
                    requireActivity().finish()
                }
                // Only the first entry is checked, because exactly one permission is requested.
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    if (sessionType.isErgo() || sessionType.isIndoorSkiing() || sessionType.isIndoorCycling()) {
                        discoveryService.start()
                    }
                }
                else -> {
                    requireActivity().finish()
                }
            }
        }
    }
    // endregion

    // region Lifecycle
    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        Log.d(TAG, "onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
        // Answers the enable request launched in onBluetoothDisabled; cancelling it closes the
        // activity.
        if (requestCode == ChooseDeviceActivity.REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_CANCELED) {
                requireActivity().finish()
            } else if (resultCode == Activity.RESULT_OK) {
                // The flag is cleared so that a later Bluetooth-off report can prompt again.
                isTurningOnBluetooth = false
                Handler().postDelayed({ discoveryService.start() }, 0)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (restartScanOnStart) {
            restartScanOnStart = false
            // Permission and session type are checked again because either may block scanning even
            // after a stop.
            if (checkPermissions() && (sessionType.isErgo() || sessionType.isIndoorSkiing() || sessionType.isIndoorCycling())) {
                discoveryService.start()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping here and setting the flag pairs with onStart, so a fragment in the background
        // never keeps scanning.
        discoveryService.stop()
        restartScanOnStart = true
    }
    // endregion

    // region DeviceDiscoveryListener
    override fun onBluetoothDisabled() {
        // Prevents stacking enable dialogs when the service reports Bluetooth off more than once.
        if (!isTurningOnBluetooth) {
            isTurningOnBluetooth = true
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(
                    enableIntent,
                    ChooseDeviceActivity.REQUEST_ENABLE_BT
            )
        }
    }

    override fun onDeviceDetected(device: RowerDeviceModel) {
        // Duplicates are dropped by connector in the view model, so repeated detections do not
        // grow the list.
        viewModel.addIfNotPresent(device)
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
    //endregion
}
