/*
 * A feed item holding a load-more button whose clicks go to a LoadMoreItemCallback registered
 * through setCallback.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.featurefeed.databinding.ViewFeedLoadMoreViewBinding

class FeedAgendaLoadMoreItem(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFeedLoadMoreViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A click before setCallback is called throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: LoadMoreItemCallback

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        binding.btnLoadMore.setOnClickListener {
            callback.onLoadMoreClick()
        }
    }

    fun setCallback(callback: LoadMoreItemCallback) {
        this.callback = callback
    }

    interface LoadMoreItemCallback {
        fun onLoadMoreClick()
    }
}
