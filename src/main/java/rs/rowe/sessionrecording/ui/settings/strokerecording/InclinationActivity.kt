/*
 * Builds the two inclination choices from string resources and Const values, then reads the saved
 * one. It hands the labels and the matching index to SettingsOptionsAdapter. The tapped position
 * indexes the same list, so that InclinationModel is stored before the activity finishes, and no
 * result goes back to the caller.
 */
package rs.rowe.sessionrecording.ui.settings.strokerecording

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.utils.IRecordingSettingsPreferences
import rs.rowe.coremodels.model.domain.recording.settings.stroke.InclinationModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.SettingsListActivityBinding
import rs.rowe.sessionrecording.ui.settings.SettingsOptionsAdapter
import rs.rowe.strokedetectionlibrary.Const

/**
 * Picks how the phone lies in the boat for stroke detection: flat on its back or upright. The pick
 * is saved and the screen closes.
 */
@AndroidEntryPoint
class InclinationActivity : Hilt_InclinationActivity() {

    @Inject
    lateinit var recordingSettingsPreferences: IRecordingSettingsPreferences

    private lateinit var binding: SettingsListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.recording_settings_inclination)

        // Label order and list order must stay the same, because the adapter reports positions
        // into this list.
        val inclinations = listOf(
            InclinationModel(getString(R.string.recording_settings_inclination_flat), Const.DEVICE_INCLINATION_FLAT),
            InclinationModel(getString(R.string.recording_settings_inclination_upright), Const.DEVICE_INCLINATION_UPRIGHT)
        )
        // Stroke detection takes the phone as lying flat while nothing is saved.
        val currentValue = recordingSettingsPreferences.loadStrokeIncl()?.value ?: Const.DEVICE_INCLINATION_FLAT
        binding.settingsList.layoutManager = LinearLayoutManager(this)
        // If the saved value matches neither constant, indexOfFirst returns -1 and no row is bold.
        // With nothing saved, the flat row is bold.
        binding.settingsList.adapter = SettingsOptionsAdapter(inclinations.map { it.text }, inclinations.indexOfFirst { it.value == currentValue }) {
            recordingSettingsPreferences.saveStrokeIncl(inclinations[it])
            finish()
        }
    }

    /**
     * Nothing on this screen reacts to subscription changes, so the callback does nothing.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
}
