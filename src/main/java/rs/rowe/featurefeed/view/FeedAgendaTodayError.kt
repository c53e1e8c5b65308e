/*
 * A feed item for the agenda section that switches between a loading spinner and an error panel
 * with a reload action. The host registers an IFeedErrorCallback first, then calls showProgress
 * while loading and setError on failure. A reload tap in the panel goes straight to that callback.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import rs.rowe.core.utils.RequestError
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ViewFeedAgendaErrorBinding
import rs.rowe.viewscommon.ViewFeedError

class FeedAgendaTodayError(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFeedAgendaErrorBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Must be set through setFeedErrorCallback before a reload tap, or the lateinit access throws.
     */
    private lateinit var feedErrorCallback: IFeedErrorCallback

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        binding.viewFeedError.setCallback(object : ViewFeedError.IErrorViewCallback {
            override fun onReloadClicked() {
                feedErrorCallback.onFeedReloadClicked()
            }
        })
    }

    /**
     * The spinner and the error panel are kept opposite, so exactly one of them shows.
     */
    fun showProgress(show: Boolean) {
        binding.viewFeedError.isVisible = !show
        binding.progressBar.isVisible = show
    }

    /**
     * HTTP errors show their own message; others fall back to a generic refresh prompt. Both then
     * show the panel and hide the spinner.
     */
    fun setError(error: RequestError) {
        if (error.isHttpError()) {
            binding.viewFeedError.setMessage(error.message)
        } else {
            binding.viewFeedError.setMessage(resources.getString(R.string.feed_error_view_plese_refresh_your_data))
        }

        binding.viewFeedError.isVisible = true
        binding.progressBar.isVisible = false
    }

    fun setFeedErrorCallback(feedErrorCallback: IFeedErrorCallback) {
        this.feedErrorCallback = feedErrorCallback
    }

    interface IFeedErrorCallback {
        fun onFeedReloadClicked()
    }
}
