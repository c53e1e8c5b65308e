/*
 * Hosts the daily summary: a date control, a squad-or-user spinner, a flipper of pages and an
 * error view, and passes user actions on to one IDailySummaryCallback. A date change comes either
 * from the swipe control's callbacks or from a horizontal drag caught over the whole view. In both
 * cases the flipper animates to its other page and the callback is then asked for the next or
 * previous date. setModel and showProgress act only on the page shown at the time of the call.
 * setCallback must run before any interaction, and setDate must run before a right-to-left drag.
 */
package rs.rowe.featurefeed.view.dailysummary

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.LinearLayout
import org.joda.time.DateTime
import rs.rowe.core.utils.RequestError
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyAthletesCompletedModel
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryDropdownItem
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryModel
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummarySport
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ViewDailySummaryBinding
import rs.rowe.utility.utils.DateUtils
import rs.rowe.viewscommon.labeledspinner.LabeledSpinnerArrayAdapter

class DailySummaryView : LinearLayout, DailySummarySessionsMiniCardView.IDailySummaryCompletedCallback, DailySwipeControllView.ISwipeControlCallback {

    /**
     * Also handed to both pages in setCallback. Every listener here reads it, so leaving it unset
     * throws on first use.
     */
    private lateinit var callback: IDailySummaryCallback

    private lateinit var sports: MutableList<out DailySummarySport>

    private val binding = ViewDailySummaryBinding.inflate(LayoutInflater.from(context), this, true)

    // swipe stuff
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    private var upX: Float = 0.toFloat()
    private var upY: Float = 0.toFloat()
    /**
     * Set by setDate. onRightToLeftSwipe reads it to stop at today, so it must be set before the
     * first right-to-left drag.
     */
    private lateinit var curentDate: DateTime

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        binding.dailySwipeControllView.setCallback(this)
        binding.page1.setCallback2(this)
        binding.page2.setCallback2(this)
        // The error view's retry goes straight to onReloadDailySummaryClicked.
        binding.viewFeedError.setCallback { callback.onReloadDailySummaryClicked() }

        binding.spinnerSquadOrUsers.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The cast holds while the adapter is the one from setTrainingLoadItems, whose
                // items are DailySummaryDropdownItem values.
                callback.onSpinnerItemSelected(parent.adapter.getItem(position) as DailySummaryDropdownItem)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Any call also clears the error state, even when show is false: the content becomes visible
     * and the error view is hidden.
     */
    fun showProgress(show: Boolean) {
        binding.layoutContent.visibility = View.VISIBLE
        binding.viewFeedError.visibility = View.GONE
        (binding.dailyFlipper.currentView as DailySummaryFlipperPage).showProgress(show)
    }

    /**
     * Moving forward is blocked while the shown date is today, so the summary never goes past
     * today. Neither the flip nor the callback happens then.
     */
    fun onRightToLeftSwipe() {
        if (!DateUtils.isToday(curentDate)) {
            flipPageRightToLeft()
            callback.onNextDateClicked()
        }
    }

    private fun flipPageRightToLeft() {
        binding.dailyFlipper.inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right_left)
        binding.dailyFlipper.outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right_left)

        // show next page
        if (binding.dailyFlipper.displayedChild == 0) {
            binding.dailyFlipper.showNext()
        } else {
            binding.dailyFlipper.showPrevious()
        }
    }

    /**
     * Going back has no date limit, unlike onRightToLeftSwipe.
     */
    fun onLeftToRightSwipe() {
        flipPageLeftToRight()
        callback.onPrevDateClicked()
    }

    private fun flipPageLeftToRight() {
        binding.dailyFlipper.inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left_right)
        binding.dailyFlipper.outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left_right)
        // Same toggle as in flipPageRightToLeft; only the animations differ.
        if (binding.dailyFlipper.displayedChild == 0) {
            binding.dailyFlipper.showNext()
        } else {
            binding.dailyFlipper.showPrevious()
        }
    }

    // swipe stuff
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        Log.d(TAG, "onInterceptTouchEvent: " + event.action)
        // Children still get the down and move events, so taps on the cards keep working.
        // Returning true on a long enough ACTION_UP takes the gesture from them.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                return false
            }
            MotionEvent.ACTION_UP -> {
                upX = event.x
                upY = event.y

                // A positive value means the finger moved left. Down at x=300 and up at x=150
                // gives 150, which is above MIN_DISTANCE of 100, so onRightToLeftSwipe runs.
                // Vertical travel is not checked.
                val deltaX = downX - upX

                // swipe horizontal?
                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    // left or right
                    if (deltaX > 0) {
                        this.onRightToLeftSwipe()
                        return true
                    }

                    if (deltaX < 0) {
                        this.onLeftToRightSwipe()
                        return true
                    }
                } else {
                    Log.i(TAG, "Swipe was only " + Math.abs(deltaX) +
                            " long vertically, need at least " + MIN_DISTANCE)
                }
                return false
            }
            else ->
                return false
        }
    }

    fun setTrainingLoadItems(items: List<DailySummaryDropdownItem>?) {
        // Setting a new adapter replaces the whole list, and each entry's label is its text.
        binding.spinnerSquadOrUsers.adapter = object : LabeledSpinnerArrayAdapter<DailySummaryDropdownItem>(context, items) {
            override fun getText(item: DailySummaryDropdownItem): String {
                return item.text
            }
        }
    }

    fun setError(error: RequestError) {
        // HTTP errors show the error's own message, and any other failure shows a generic refresh
        // prompt.
        if (error.isHttpError) {
            binding.viewFeedError.setMessage(error.message)
        } else {
            binding.viewFeedError.setMessage(resources.getString(R.string.feed_error_view_plese_refresh_your_data))
        }
        binding.viewFeedError.visibility = View.VISIBLE
        // INVISIBLE keeps the content's space in the layout, so the view keeps its height while
        // the error shows.
        binding.layoutContent.visibility = View.INVISIBLE
    }

    /**
     * The callback is also given to both pages, so they can call it directly.
     */
    fun setCallback(callback: IDailySummaryCallback) {
        this.callback = callback
        binding.page1.setCallback(callback)
        binding.page2.setCallback(callback)
    }

    /**
     * Turns the card's session count into an index of at most 3, so 2 sessions give index 2 and 5
     * give index 3.
     */
    override fun onDailySummaryCompletedClick(model: DailyAthletesCompletedModel) {
        // index cannot go over 3
        callback.onDailySummaryCompletedClick(Math.min(model.completedSessions, 3))
    }

    fun setDate(dateTime: DateTime) {
        curentDate = dateTime
        // The swipe control shows this date; the copy in curentDate backs the today check.
        binding.dailySwipeControllView.setDailySummaryDate(dateTime)
    }

    /**
     * The swipe control's left action goes to the earlier date, the same as a left-to-right drag.
     */
    override fun onSwipeLeft() {
        flipPageLeftToRight()
        callback.onPrevDateClicked()
    }

    /**
     * The swipe control's right action flips and asks for the next date without checking
     * curentDate.
     */
    override fun onSwipeRight() {
        flipPageRightToLeft()
        callback.onNextDateClicked()
    }

    override fun onPickDateClicked() {
        callback.onPickDateClicked()
    }

    /**
     * value is passed on with the model to the page on screen, not to the hidden one.
     */
    fun setModel(dailySummaryModel: DailySummaryModel, value: DateTime) {
        (binding.dailyFlipper.currentView as DailySummaryFlipperPage).setModel(dailySummaryModel, value)
    }

    interface IDailySummaryCallback {
        fun onDailySummaryCompletedClick(index: Int)

        fun onInjuredClicked()

        fun onIllClicked()

        fun onReloadDailySummaryClicked()

        fun onSpinnerItemSelected(item: DailySummaryDropdownItem)

        fun onNextDateClicked()

        fun onPrevDateClicked()

        fun onPickDateClicked()
    }

    companion object {

        /**
         * Minimum horizontal travel, in the pixel units that MotionEvent reports, for a drag to
         * count as a date change.
         */
        private const val MIN_DISTANCE = 100f
        private val TAG = DailySummaryView::class.java.simpleName
    }
}
