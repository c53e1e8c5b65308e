/*
 * Shows one imported third-party session as a card. setData stores the session and fills in its
 * date and time, name, distance, duration, sport icon and partner logo. setNoSessions instead
 * hides those fields for a placeholder page. The two click handlers send the stored session
 * through IThirdPartyItemCallback. ThirdPartSessionsView creates these cards and sets the
 * callback.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import java.util.Locale

import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ItemThirdPartyImportBinding
import rs.rowe.utility.utils.TimeUtils

class ThirdPartyItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ItemThirdPartyImportBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by setData; the click handlers check isInitialized before using it.
     */
    private lateinit var session: ThirdPartySession

    private var sdf = DateFormat.getDateFormat(context)
    private var sdf2 = DateFormat.getTimeFormat(context)
    /**
     * The system date and time formats follow the device locale and its 12/24-hour setting.
     */
    private var timeFormat = DateFormat.getTimeFormat(context)
    private var dateFormat = DateFormat.getDateFormat(context)

    fun setData(session: ThirdPartySession) {
        this.session = session

        // Date and time both come from sessionDate, joined by one space.
        binding.sessionDate.text = String.format(Locale.getDefault(), "%s %s", dateFormat.format(session.sessionDate), timeFormat.format(session.sessionDate))

        binding.sessionName.text = session.sessionName
        // Two decimals with an "m" suffix, so 1234.5 gives "1234.50m"; the decimal separator
        // follows the default locale.
        binding.textSessionDistance.text = String.format(Locale.getDefault(), "%.2fm", session.totalDistance)
        binding.textSessionTime.text = TimeUtils.secondsToHHMMSSAdaptivePrettyPrint(session.totalTime)

        val type = session.getType()
        // The session type's id selects the sport icon.
        binding.imgSessionType.setBlackSport(type.id)

        // Partner ids: 6 = Strava, 1 = Garmin, 2 = Polar, 3 = Suunto
        when(session.getThirdPartyType().id.toInt()) {
            6 -> {
                binding.imgPartnerType.setImageResource(R.drawable.strava_logo)
            }

            1 -> {
                binding.imgPartnerType.setImageResource(R.drawable.garmin_connect_2)
            }

            2 -> {
                binding.imgPartnerType.setImageResource(R.drawable.polar_logo)
            }

            3 -> {
                binding.imgPartnerType.setImageResource(R.drawable.suunto_logo)
            }

            else -> {}
        }
    }

    /**
     * Both handlers do nothing until setData and setIThirdPartyItemCallback have run.
     */
    init {
        binding.btnIgnore.setOnClickListener {
            if (::session.isInitialized && ::callback.isInitialized) callback.onIgnoreClick(session)
        }

        binding.layoutBackground.setOnClickListener {
            if (::session.isInitialized && ::callback.isInitialized) callback.onShowIntegrationOptionsClick(session)
        }
    }

    interface IThirdPartyItemCallback {
        fun onIgnoreClick(thirdPartySession: ThirdPartySession)

        fun onShowIntegrationOptionsClick(thirdPartySession: ThirdPartySession)
    }

    /**
     * A later call replaces any earlier callback.
     */
    fun setIThirdPartyItemCallback(callback: IThirdPartyItemCallback) {
        this.callback = callback
    }

    /**
     * Declared after init, but init reads it only inside click lambdas, which run after
     * construction.
     */
    private lateinit var callback: IThirdPartyItemCallback

    /**
     * Distance and time views are left unchanged. Because session is never set on a placeholder
     * card, its click handlers do nothing.
     */
    fun setNoSessions() {
        binding.sessionDate.visibility = INVISIBLE
        binding.sessionName.visibility = INVISIBLE
        binding.imgPartnerType.visibility = INVISIBLE
        binding.imgSessionType.visibility = INVISIBLE
    }

    companion object {
        private const val IMAGE_ALPHA = 179
    }
}
