/*
 * Builds a vertical list of coach rows that can be toggled, and tracks which coaches are selected.
 * setCoaches inflates one row per coach, records the coach as selected and flips the row's
 * ViewFlipper to its second child. Tapping a row fades between the two children and adds the coach
 * to, or removes it from, selectedUsers. getSelectedCoaches returns that same list, so callers see
 * later toggles.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.transition.Fade
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.nostra13.universalimageloader.core.ImageLoader
import rs.rowe.core.utils.ImageLoaderUtils
import rs.rowe.coremodels.model.realm.user.User
import rs.rowe.featurefeed.R

/**
 * Vertical list of coaches that can be toggled on and off; all start selected.
 */
class AddCoachView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val imageLoader: ImageLoader
    /**
     * Kept in step with each row's flipper: child 1 shown means the coach is in this list.
     */
    private val selectedUsers:MutableList<User>

    init {
        orientation = VERTICAL

        imageLoader = ImageLoader.getInstance()
        selectedUsers = ArrayList()
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {

    }


    /**
     * Appends rows without clearing earlier ones, so a second call adds duplicate rows and adds
     * each coach to the selection again.
     */
    fun setCoaches(coaches:List<User>) {
        for (coach in coaches) {
            val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_participant, null)

            val imageView = view.findViewById<ImageView>(R.id.participantImage)
            val textView = view.findViewById<TextView>(R.id.simpleTextView)
            val viewFlipper = view.findViewById<ViewFlipper>(R.id.viewFlipper)

            selectItem(coach)
            // Moves from child 0 to child 1, matching the selected state just recorded.
            viewFlipper.showNext()

            imageLoader.displayImage(coach.picture.url_128x128, imageView, ImageLoaderUtils.createDefaultUserOptions(coach.fullName))
            textView.text = coach.fullName

            view.setOnClickListener {
                // Child 0 is the unselected state; the transition starts before the flip, so the
                // change fades over 250 ms instead of switching at once.
                if (viewFlipper.displayedChild == 0) {
                    Fade()
                            .apply {
                                duration = 250
                                interpolator = DecelerateInterpolator()
                            }
                            .let { TransitionManager.beginDelayedTransition(viewFlipper, it) }
                    viewFlipper.showNext()

                    selectItem(coach)
                } else {
                    Fade()
                            .apply {
                                duration = 250
                                interpolator = DecelerateInterpolator()
                            }
                            .let { TransitionManager.beginDelayedTransition(viewFlipper, it) }
                    viewFlipper.showPrevious()

                    unselectItem(coach)
                }
            }

            addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        }

    }

    private fun unselectItem(coach: User) {
        // Removes only the first entry equal to coach, so after duplicate adds one tap leaves
        // another copy selected.
        selectedUsers.remove(coach)
    }

    private fun selectItem(coach: User) {
        selectedUsers.add(coach)
    }

    fun getSelectedCoaches(): List<User> {
        return selectedUsers
    }

    companion object {
        private val TAG = AddCoachView::class.java.simpleName
    }
}
