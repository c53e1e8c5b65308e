/*
 * A feed item shown when the agenda has no sessions; its create-session button reports clicks to a
 * NoSessionItemCallback set with setCallback.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.featurefeed.databinding.ViewFeedNoAgendaTodayBinding

class FeedAgendaNoSessionsItem(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFeedNoAgendaTodayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * setCallback must run before the button can be clicked, or the lateinit access throws.
     */
    private lateinit var callback: NoSessionItemCallback

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        binding.btnCreateSession.setOnClickListener {
            callback.onCreateSessionClick()
        }
    }

    fun setCallback(callback: NoSessionItemCallback) {
        this.callback = callback
    }

    interface NoSessionItemCallback {
        fun onCreateSessionClick()
    }
}
