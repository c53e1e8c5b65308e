/*
 * Offers the four rates in RATES and marks the saved one bold. On a tap it stores the chosen
 * SampleRate and finishes. Labels and stored objects come from the same list, so a row's position
 * maps straight to its rate.
 */
package rs.rowe.sessionrecording.ui.settings.strokerecording

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.utils.IRecordingSettingsPreferences
import rs.rowe.coremodels.model.domain.recording.settings.stroke.SampleRate
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.SettingsListActivityBinding
import rs.rowe.sessionrecording.ui.settings.SettingsOptionsAdapter

/**
 * Picks how many accelerometer samples per second stroke detection uses. The pick is saved and
 * the screen closes.
 */
@AndroidEntryPoint
class SampleRateActivity : Hilt_SampleRateActivity() {

    @Inject
    lateinit var recordingSettingsPreferences: IRecordingSettingsPreferences

    private lateinit var binding: SettingsListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.recording_settings_sample_rate)

        // Stroke detection uses 50 Hz while nothing is saved.
        val currentRate = recordingSettingsPreferences.loadSampleRate()?.rate ?: 50
        binding.settingsList.layoutManager = LinearLayoutManager(this)
        // Example: with nothing saved the rate is 50, found at index 2, so the third row is bold.
        // A rate outside the list gives -1 and no bold row.
        binding.settingsList.adapter = SettingsOptionsAdapter(RATES.map { it.text }, RATES.indexOfFirst { it.rate == currentRate }) {
            recordingSettingsPreferences.saveSampleRate(RATES[it])
            finish()
        }
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    companion object {
        /**
         * Each rate becomes a SampleRate labelled like "25 Hz", and the order here is the order on
         * screen.
         */
        val RATES = listOf(10, 25, 50, 100).map { SampleRate("$it Hz", it) }
    }
}
