/*
 * Shows the recording settings and keeps them in sync with IRecordingSettingsPreferences.
 * onViewCreated fills the rows from the stored values, wires the switches to write straight back,
 * and makes the other rows open chooser screens through navigationRouter. When a chooser saves a
 * new value, prefListener reacts to that key and refreshes the matching row's title or visibility.
 * The listener is registered in onAttach and unregistered in onDetach.
 */
package rs.rowe.sessionrecording.ui.settings

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.core.utils.IDevicePreferencesProvider
import rs.rowe.core.utils.IRecordingSettingsPreferences
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.coremodels.model.domain.recording.settings.stroke.InclinationModel
import rs.rowe.coremodels.model.domain.recording.settings.stroke.SampleRate
import rs.rowe.coremodels.model.domain.recording.settings.wahooo.TireSizeModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance
import rs.rowe.sessionrecording.databinding.FragmentSettingsBinding

@AndroidEntryPoint
class RecordingSettingsFragment : Hilt_RecordingSettingsFragment() {
    companion object {
        val TAG: String = RecordingSettingsFragment::class.java.name
        fun newInstance(): RecordingSettingsFragment {
            val args = Bundle()
            val fragment = RecordingSettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var recordingSettingsPreferences: IRecordingSettingsPreferences
    @Inject
    lateinit var devicePreferencesProvider: IDevicePreferencesProvider
    @Inject
    lateinit var navigationRouter: INavigationRouter

    /**
     * Stored values are JSON strings decoded with Gson into models whose text becomes the row
     * title. Keys not checked here are ignored, and a missing string leaves the title unchanged.
     * The listener is kept in a field so that the same instance can be unregistered in onDetach.
     */
    var prefListener: SharedPreferences.OnSharedPreferenceChangeListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
            if (key == "tire_size") {
                val rawValue: String? = preferences.getString(key, null)
                rawValue?.let {
                    val model = Gson().fromJson<TireSizeModel>(
                        rawValue,
                        TireSizeModel::class.java
                    )
                    val text = model.text
                    binding.settingsBikeSize.setTextTitle(text)
                }
            }
            // A missing key reads as false, which hides both the inclination row and the
            // sample-rate row. This logic mirrors the initial setup in onViewCreated.
            if (key == "use_stroke_detection") {
                val useStrokeDetection = preferences.getBoolean(key, false)
                binding.settingsIncl.visibility = when (useStrokeDetection) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                binding.settingsSampleRate.visibility = when (useStrokeDetection) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
            if (key == "stroke_incl") {
                val rawValue: String? = preferences.getString(key, null)
                rawValue?.let {
                    val model = Gson().fromJson<InclinationModel>(
                        rawValue,
                        InclinationModel::class.java
                    )
                    binding.settingsIncl.setTextTitle(model.text)
                }
            }
            if (key == "sample_rate") {
                val rawValue: String? = preferences.getString(key, null)
                rawValue?.let {
                    val sampleRate = Gson().fromJson<SampleRate>(
                        it,
                        SampleRate::class.java
                    )
                    binding.settingsSampleRate.setTextTitle(sampleRate.text)
                }
            }
        }
    }

    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is inflated with the fragment's own layoutInflater, and the container is not
        // passed, so the root is not attached here.
        binding = FragmentSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registration happens in onAttach, which runs before onCreateView, so the listener
        // outlives the view.
        recordingSettingsPreferences.provideSharedPreferences()
            .apply { registerOnSharedPreferenceChangeListener(prefListener) }
    }

    override fun onDetach() {
        super.onDetach()
        recordingSettingsPreferences.provideSharedPreferences()
            .apply { unregisterOnSharedPreferenceChangeListener(prefListener) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored value is set before the change listener is attached, so restoring the switch
        // does not write the value back.
        binding.settingsSwitchLiveData.setChecked(recordingSettingsPreferences.streamLiveResults)

        binding.settingsListItemConnectHr.setOnClickListener {
            // Builds the list of device types offered on the connect screen. For example, with a
            // PM5 model present and its state STARTED, the list becomes EDeviceType.all without
            // PM5 and FTMS_DEVICE. Otherwise every type stays in the list.
            val supportedProtocolsBitfield = HwConnectorInstance.getInstance(
                requireActivity().applicationContext
            )
                    .run {
                        val currentDevices: MutableList<EDeviceType> =
                            EDeviceType.all.toMutableList()
                        // A started PM5 already covers these device types
                        if (pm5DeviceModel != null && getmPm5State() != null && getmPm5State() == SensorConnectionState.STARTED) {
                            currentDevices.remove(EDeviceType.PM5)
                            currentDevices.remove(EDeviceType.FTMS_DEVICE)
                        }
                        currentDevices
                    }
            // The list is copied into an ArrayList before it is handed to the router.
            navigationRouter.goToConnectDeviceActivity(
                activity, ArrayList(supportedProtocolsBitfield)
            )
        }

        binding.settingsBikeSize.setOnClickListener {
            navigationRouter.goToConnectChooseTireSizeActivity(
                activity
            )
        }

        binding.settingsIncl.setOnClickListener {
            navigationRouter.goToChooseInclActivity(
                activity
            )
        }

        binding.settingsSampleRate.setOnClickListener {
            navigationRouter.goToChooseSampleRateActivity(
                activity
            )
        }

        // If no tire size is stored, the row keeps the title from its layout.
        recordingSettingsPreferences.loadTireSize()
            ?.let { binding.settingsBikeSize.setTextTitle(it.text) }

        // Each toggle is saved immediately, and there is no separate save step.
        binding.settingsSwitchLiveData.setOnCheckedChangeListener { _, isChecked ->
            recordingSettingsPreferences.streamLiveResults = isChecked
        }

        binding.settingsSwitchStrokeDetection.setOnCheckedChangeListener { _, isChecked ->
            recordingSettingsPreferences.saveUseStrokeDetection(isChecked)
        }
        // The initial visibility uses the same rule as the use_stroke_detection branch of
        // prefListener, so both paths agree.
        val useStrokeDetection = recordingSettingsPreferences.loadStrokeDetection()
        binding.settingsSwitchStrokeDetection.setChecked(useStrokeDetection)
        binding.settingsIncl.visibility = when (useStrokeDetection) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.settingsSampleRate.visibility = when (useStrokeDetection) {
            true -> View.VISIBLE
            else -> View.GONE
        }


        // A null sample rate or inclination leaves that row's default title.
        recordingSettingsPreferences.loadSampleRate()?.let {
            binding.settingsSampleRate.setTextTitle(it.text)
        }

        recordingSettingsPreferences.loadStrokeIncl()?.let {
            binding.settingsIncl.setTextTitle(it.text)
        }
    }


    /**
     * Subscription updates are ignored on this screen.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
}
