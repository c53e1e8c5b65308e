/*
 * Shows TIRE_SIZES as choices with the saved size in bold. On a tap it stores the picked
 * TireSizeModel and finishes. The default model is used when nothing is saved and is also the
 * first list entry, so it can match the first row.
 */
package rs.rowe.sessionrecording.ui.settings.wahoo

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.utils.IRecordingSettingsPreferences
import rs.rowe.coremodels.model.domain.recording.settings.wahooo.TireSizeModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.SettingsListActivityBinding
import rs.rowe.sessionrecording.ui.settings.SettingsOptionsAdapter

/**
 * Picks the wheel size the Kickr speed and distance are computed from. The pick is saved and the
 * screen closes.
 */
@AndroidEntryPoint
class TireSizeActivity : Hilt_TireSizeActivity() {

    @Inject
    lateinit var recordingSettingsPreferences: IRecordingSettingsPreferences

    private lateinit var binding: SettingsListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.recording_settings_tire_size)

        val current = recordingSettingsPreferences.loadTireSize() ?: TireSizeModel.createDefault()
        binding.settingsList.layoutManager = LinearLayoutManager(this)
        // indexOf compares with equals, so the saved model must equal an entry to be marked.
        // Otherwise it returns -1 and every row is plain.
        binding.settingsList.adapter = SettingsOptionsAdapter(TIRE_SIZES.map { it.text }, TIRE_SIZES.indexOf(current)) {
            // Example: tapping the fourth row saves the 559 mm model, since positions follow
            // TIRE_SIZES order.
            recordingSettingsPreferences.saveTireSize(TIRE_SIZES[it])
            finish()
        }
    }

    /**
     * Nothing here reacts to subscription changes.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    companion object {
        /**
         * Wheel diameters (ISO bead seat) in mm with their common names.
         */
        val TIRE_SIZES = listOf(
            TireSizeModel.createDefault(),
            TireSizeModel(584, "650B / ISO 584mm"),
            TireSizeModel(571, "650C / ISO 571mm"),
            TireSizeModel(559, "26\" / ISO 559mm"),
            TireSizeModel(507, "24\" / ISO 507mm"),
            TireSizeModel(406, "20\" / ISO 406mm")
        )
    }
}
