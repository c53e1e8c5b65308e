/*
 * A compound feed card that shows a club's athletes, a loading spinner or an error panel, and
 * forwards user actions to one IClubAthleteList host. The host calls setCallback first, then
 * drives the card with showProgress, then setData or setError. Clicks on athlete rows arrive from
 * AthleteListAdapter through this view, which passes them on, together with see-all and reload
 * taps.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import rs.rowe.core.utils.RequestError
import rs.rowe.coremodels.model.domain.feed.CoachAthletes
import rs.rowe.coremodels.model.domain.squad.SquadOrClubMember
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ViewClubAthleteListBinding
import rs.rowe.viewscommon.ViewFeedError

class ClubAthletesListView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr), AthleteListAdapter.IAthleteListCallback {

    private val binding = ViewClubAthleteListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set through setCallback; any click that arrives before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: IClubAthleteList

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        binding.btnSeeAllClubMembers.setOnClickListener {
            callback.onSeeAllClicked()
        }

        binding.viewFeedError.setCallback(object : ViewFeedError.IErrorViewCallback {
            override fun onReloadClicked() {
                callback.onReloadClubAthletesClicked()
            }
        })
    }

    /**
     * Shows the spinner and hides the other two while loading; with false, both the content and
     * the error panel become visible until setData or setError picks one.
     */
    fun showProgress(show: Boolean) {
        binding.progressBar.isVisible = show
        binding.layoutContent.isVisible = !show
        binding.viewFeedError.isVisible = !show
    }

    /**
     * HTTP errors show the error's own message; any other error shows a generic refresh prompt.
     */
    fun setError(error: RequestError) {
        if (error.isHttpError()) {
            binding.viewFeedError.setMessage(error.message)
        } else {
            binding.viewFeedError.setMessage(resources.getString(R.string.feed_error_view_plese_refresh_your_data))
        }

        binding.viewFeedError.isVisible = true
        // isInvisible keeps the content's space in the layout, unlike isVisible, which removes it.
        binding.layoutContent.isInvisible = true
    }

    fun setData(athletes: CoachAthletes) {
        binding.layoutContent.isVisible = true
        binding.viewFeedError.isVisible = false

        // A new adapter is built on every call, so the list always reflects the latest members.
        binding.athleteList.adapter = AthleteListAdapter(context, this, athletes.members)
        // The empty label shows only when totalMembers is 0; for example, 3 hides it.
        binding.textNoAthletes.isInvisible = athletes.totalMembers != 0

        // Zero gets its own string, and other counts use the plural resource with the count as its
        // format argument; for example, 5 selects the plural form for 5 and inserts "5".
        if (athletes.totalMembers == 0) {
            binding.btnSeeAllClubMembers.text = resources.getString(R.string.feed_see_all_cub_members_zero)
        } else {
            binding.btnSeeAllClubMembers.text = resources.getQuantityString(
                R.plurals.feed_see_all_cub_members,
                athletes.totalMembers,
                athletes.totalMembers
            )
        }
    }

    fun setCallback(callback: IClubAthleteList) {
        this.callback = callback
    }

    override fun onClubAthleteClicked(member: SquadOrClubMember) {
        callback.onClubAthleteClicked(member)
    }

    interface IClubAthleteList {
        fun onClubAthleteClicked(squadOrClubMember: SquadOrClubMember)
        fun onReloadClubAthletesClicked()
        fun onSeeAllClicked()
    }
}
