/*
 * Shows a date between a left and a right button and passes taps on the buttons and on the date
 * text to an ISwipeControlCallback. setDailySummaryDate formats the date in the device's long date
 * format and disables the right button when the date is today. setCallback must run before any
 * tap, because all three click listeners read the lateinit callback.
 */
package rs.rowe.featurefeed.view.dailysummary

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import org.joda.time.DateTime

import rs.rowe.featurefeed.databinding.ViewDailySummarySwipeControllBinding
import rs.rowe.utility.utils.DateUtils

class DailySwipeControllView @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDailySummarySwipeControllBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The click listeners in init read this, so a tap before setCallback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: ISwipeControlCallback

    init {
        binding.btnLeft.setOnClickListener {
            callback.onSwipeLeft()
        }

        binding.btnRight.setOnClickListener {
            callback.onSwipeRight()
        }

        binding.textDate.setOnClickListener {
            callback.onPickDateClicked()
        }
    }

    fun setDailySummaryDate(date: DateTime) {
        // Moving forward past today is not allowed
        if (DateUtils.isToday(date)) {
            binding.btnRight.isEnabled = false
            // Dimming the button to 30% opacity makes the disabled state visible.
            binding.btnRight.alpha = .3f
        } else {
            binding.btnRight.isEnabled = true
            binding.btnRight.alpha = 1f
        }
        // The Joda DateTime is converted to java.util.Date for the platform formatter, so the text
        // follows the device locale.
        binding.textDate.text = DateFormat.getLongDateFormat(context).format(date.toDate())
    }

    fun setCallback(callback: ISwipeControlCallback) {
        this.callback = callback
    }

    interface ISwipeControlCallback {
        fun onSwipeLeft()
        fun onSwipeRight()
        fun onPickDateClicked()
    }
}
