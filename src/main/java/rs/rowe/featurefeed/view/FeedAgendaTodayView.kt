package rs.rowe.featurefeed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.Date
import org.joda.time.DateTime
import rs.rowe.core.utils.RequestError
import rs.rowe.coremodels.model.domain.feed.today.TodayAgendaViewModel
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ViewFeedAgendaTodayBinding
import rs.rowe.viewscommon.IAgendaTodayInteractor
import rs.rowe.viewscommon.attendance.AttendanceQuickView

/**
 * Today's sessions as swipeable cards. While loading or after an error a placeholder card with a
 * progress bar or the error is shown instead, and an empty day shows the "no sessions" card.
 * "Back to now" moves to the first session that has not ended yet.
 */
class FeedAgendaTodayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFeedAgendaTodayBinding.inflate(LayoutInflater.from(context), this, true)
    private var agendas: List<TodayAgendaViewModel> = ArrayList()
    private var attendanceChangedCallback: AttendanceQuickView.IAttendanceChanged? = null
    private var agendaTodayInteractor: IAgendaTodayInteractor? = null
    private var loadMoreItemCallback: FeedAgendaLoadMoreItem.LoadMoreItemCallback? = null

    init {
        binding.viewPager.adapter = AgendaPagerAdapter()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateBackToToday()
            }
        })
        binding.btnBackToToday.setOnClickListener { moveToToday(true) }
        binding.textDate.text = resources.getString(
            R.string.feed_today_sessions_date,
            android.text.format.DateFormat.getLongDateFormat(context).format(Date())
        )
        binding.feedPagerHost.visibility = View.GONE
        binding.feedAgendaNoSessionsItem.visibility = View.GONE
        binding.btnBackToToday.visibility = View.GONE
    }

    fun setAttendanceChangedCallback(callback: AttendanceQuickView.IAttendanceChanged) {
        this.attendanceChangedCallback = callback
    }

    fun setAgendaTodayInteractor(interactor: IAgendaTodayInteractor) {
        this.agendaTodayInteractor = interactor
    }

    fun setNoSessionItemCallback(callback: FeedAgendaNoSessionsItem.NoSessionItemCallback) {
        binding.feedAgendaNoSessionsItem.setCallback(callback)
    }

    /**
     * The feed asks for all of today's sessions at once, so no load-more card is shown; the
     * callback is kept for the card's button.
     */
    fun setLoadMoreItemCallback(callback: FeedAgendaLoadMoreItem.LoadMoreItemCallback) {
        this.loadMoreItemCallback = callback
    }

    fun setFeedErrorCallback(callback: FeedAgendaTodayError.IFeedErrorCallback) {
        binding.feedAgendaTodayItemError.setFeedErrorCallback(callback)
    }

    /**
     * Loading shows only the placeholder card with its progress bar. The end of loading hides it
     * again; the list or the error that follows decides what is shown.
     */
    fun showProgress(show: Boolean) {
        binding.feedAgendaTodayItemError.showProgress(show)
        if (show) {
            binding.feedAgendaTodayItemError.visibility = View.VISIBLE
            binding.feedPagerHost.visibility = View.GONE
            binding.feedAgendaNoSessionsItem.visibility = View.GONE
            binding.btnBackToToday.visibility = View.GONE
        } else {
            binding.feedAgendaTodayItemError.visibility = View.GONE
        }
    }

    fun setError(error: RequestError) {
        binding.feedAgendaTodayItemError.setError(error)
        binding.feedAgendaTodayItemError.visibility = View.VISIBLE
        binding.feedPagerHost.visibility = View.GONE
        binding.feedAgendaNoSessionsItem.visibility = View.GONE
        binding.btnBackToToday.visibility = View.GONE
    }

    /**
     * A list set again with the same sessions (an attendance change) keeps the card in view.
     */
    fun setAgendas(agendas: List<TodayAgendaViewModel>) {
        this.agendas = ArrayList(agendas)
        binding.feedAgendaTodayItemError.visibility = View.GONE
        if (agendas.isEmpty()) {
            binding.feedPagerHost.visibility = View.GONE
            binding.feedAgendaNoSessionsItem.visibility = View.VISIBLE
        } else {
            binding.feedAgendaNoSessionsItem.visibility = View.GONE
            binding.feedPagerHost.visibility = View.VISIBLE
        }
        binding.viewPager.adapter!!.notifyDataSetChanged()
        updateBackToToday()
    }

    /**
     * Moves to the first session that has not ended yet, or to the last one when all are over.
     */
    fun moveToToday(smoothScroll: Boolean) {
        if (agendas.isNotEmpty()) {
            binding.viewPager.setCurrentItem(todayPosition(), smoothScroll)
        }
        updateBackToToday()
    }

    private fun todayPosition(): Int {
        val now = DateTime.now()
        val index = agendas.indexOfFirst { it.endDate != null && it.endDate.isAfter(now) }
        return if (index >= 0) index else agendas.size - 1
    }

    private fun updateBackToToday() {
        val away = agendas.isNotEmpty() && binding.viewPager.currentItem != todayPosition()
        binding.btnBackToToday.visibility = if (away) View.VISIBLE else View.GONE
    }

    private inner class AgendaPagerAdapter : RecyclerView.Adapter<AgendaPagerAdapter.AgendaHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaHolder {
            val item = FeedAgendaTodayItem(parent.context)
            // ViewPager2 needs every page to fill it.
            item.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return AgendaHolder(item)
        }

        override fun onBindViewHolder(holder: AgendaHolder, position: Int) {
            agendaTodayInteractor?.let { holder.item.setAgendaTodayInteractor(it) }
            attendanceChangedCallback?.let { holder.item.setCallback(it) }
            holder.item.setAgenda(agendas[position])
        }

        override fun getItemCount(): Int {
            return agendas.size
        }

        inner class AgendaHolder(val item: FeedAgendaTodayItem) : RecyclerView.ViewHolder(item)
    }
}
