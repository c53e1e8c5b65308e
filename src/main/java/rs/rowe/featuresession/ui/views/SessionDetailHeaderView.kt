/*
 * Renders the header of a session detail screen from an Agenda: name, date range, time, location,
 * up to two focuses, an intensity bar, a favourite star and the sport icon. setData fills every
 * field in one pass and wires the star's click listener. The star does not change itself on click;
 * it only asks the ISessionHeaderCallback, so the owner must call setCallback before the first
 * click and setFavourite once the change is confirmed. showProgress swaps the overlay and the
 * favourite spinner while that request is running.
 */
package rs.rowe.featuresession.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import org.joda.time.format.DateTimeFormat
import rs.rowe.core.utils.LoginPreferences
import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.ViewSessionDetailHederBinding

/**
 * Header of session detail
 */
class SessionDetailHeaderView : RelativeLayout {
    private val binding: ViewSessionDetailHederBinding
    /**
     * Last known favourite state, kept by setFavourite and setData, so a click can ask for the
     * opposite value.
     */
    private var isFavourite = false
    /**
     * Must be set through setCallback before the star is clicked, or the click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: ISessionHeaderCallback

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewSessionDetailHederBinding.inflate(inflater, this, true)
    }


    fun showProgress(show: Boolean) {
        binding.layoutBlackOverlay.visibility = if (show) View.INVISIBLE else View.VISIBLE
        binding.progressFavouriteSession.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setFavourite(favourite: Boolean) {
        isFavourite = favourite
        binding.imgFavorites.setImageResource(if (favourite) R.drawable.ic_star_on else R.drawable.ic_star_off)
    }

    fun setCallback(callback: ISessionHeaderCallback) {
        this.callback = callback
    }


    /**
     * Set content for agenda
     */
    fun setData(agenda: Agenda) {
        binding.sessionName.text = agenda.name


        val startDate = agenda.startDateTime
        val endData = agenda.endDateTime


        // One date when start and end fall on the same calendar day, otherwise "start - end", each
        // printed with a full month name.
        var datetime = if (startDate.toLocalDate().isEqual(endData.toLocalDate()))
            DateTimeFormat.forPattern("dd MMMMMMM yyyy ").print(startDate)
        else
            DateTimeFormat.forPattern("dd MMMMMMM yyyy ").print(startDate) + " - " + DateTimeFormat.forPattern("dd MMMMMMM yyyy ").print(endData)

        // All-day events show a localized label; otherwise start and end are joined as "09:00-
        // 10:30".
        val time = if (agenda.isAllDayEvent)
            context.getString(R.string.session_view_all_day_event)
        else
            DateTimeFormat.forPattern("HH:mm-").print(startDate) + " " + DateTimeFormat.forPattern("HH:mm").print(endData)

        binding.textSessionDate.text = datetime
        binding.textSessionTime.text = time

        // Location is shown only when it has characters left after trimming whitespace and control
        // characters.
        if (agenda.location != null && agenda.location!!.trim { it <= ' ' } != "") {
            binding.textSessionLocation.visibility = View.VISIBLE
            binding.textSessionLocation.text = agenda.location
        } else {
            binding.textSessionLocation.visibility = View.GONE
        }

        // Set focuses
        datetime = ""
        // The first two focus names are joined with a slash, so ["Endurance", "Power", "Speed"]
        // gives "Endurance/Power" and a single focus gives just its name; with no focuses the text
        // is empty and the view is hidden.
        agenda.focuses?.let { focuses ->
            if (!focuses.isNullOrEmpty())
            // Take max 2 focuses
                for (i in 0 until focuses.size) {
                    if (i > 1)
                        break
                    datetime += focuses[i].name
                    if (focuses.size > 1 && i == 0) {
                        datetime += "/"
                    }
                }
        }
        binding.textFocuses.text = datetime
        binding.textFocuses.visibility = if (datetime!!.isNotEmpty()) View.VISIBLE else View.GONE

        // Set intensities
        val intensityViewModels = mutableListOf<IntensityViewModel>()
        // Each intensity is copied into a view model for the bar; intensities must not be null,
        // and every color string must be something Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        for (intensity in agenda.intensities!!) {
            val intensityViewModel = IntensityViewModel()
            intensityViewModel.percentage = intensity.percentage
            intensityViewModel.name = intensity.name
            intensityViewModel.id = intensity.id
            intensityViewModel.color = Color.parseColor(intensity.color)
            intensityViewModels.add(intensityViewModel)

        }
        binding.intensityBarView.setIntensities(intensityViewModels, false)
        if (agenda.intensities!!.size == 0) {
            binding.intensityBarView.visibility = View.GONE
        } else {
            binding.intensityBarView.visibility = View.VISIBLE
        }
        isFavourite = agenda.isFavorite
        binding.imgFavorites.setImageResource(if (agenda.isFavorite) R.drawable.ic_star_on else R.drawable.ic_star_off)
        // Show favourites only if the logged user created the session
        if (agenda.creatorId != LoginPreferences(context).userId)
            binding.imgFavorites.visibility = View.GONE
        // The listener reads isFavourite at click time, so it requests the opposite of the latest
        // state and not the state when setData ran.
        binding.imgFavorites.setOnClickListener {
            callback.onToggleFavourite(agenda.id, !isFavourite)
        }
        // Set sport type
        binding.imageSessionType.setGraySport(agenda.sport!!.id, agenda.isEvent)
        binding.attendanceLimitSessionLabelView.setAgenda(agenda)
    }

    /**
     * Implemented by the screen that owns the header, to carry out a favourite change for the
     * given session id.
     */
    interface ISessionHeaderCallback {
        fun onToggleFavourite(sessionId: Int, isFavourite: Boolean)
    }

    companion object {

        private val TAG = SessionDetailHeaderView::class.java.simpleName
    }
}
