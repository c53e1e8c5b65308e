/*
 * Recording control bar: each button click is forwarded to an IRecordingControlCallback supplied
 * through setIRecordingControlCallback, while setRecorderState, setSessionType and pageChanged
 * restyle the buttons from recorder state, session type and pager position. A running recorder
 * gives the start button its pause drawable and other states the resume drawable. The callback
 * must be set before any click, including one made through clickOnStart.
 */
package rs.rowe.sessionrecording.ui.view.gpsrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

import rs.rowe.coremodels.model.domain.recording.RecorderState
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.ViewRecordingControllsBinding

class RecordingControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewRecordingControllsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Being lateinit, a button click before setIRecordingControlCallback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: IRecordingControlCallback

    init {
        binding.run {
            // The lambdas read callback only when clicked, so it may be set after construction.
            btnStart.setOnClickListener { callback.onBtnStartClicked() }
            btnSettings.setOnClickListener { callback.onBtnSettingsClicked() }
            btnToggleMapSport.setOnClickListener { callback.onBtnToggleMapSportClicked() }
            btnResumeStart.setOnClickListener { callback.onBtnResumeClicked() }
            btnStop.setOnClickListener { callback.onBtnStopClicked() }
        }
    }

    fun clickOnStart() {
        // Runs the start listener directly, so the caller takes the same callback path as a user
        // tap.
        binding.btnStart.callOnClick()
    }

    private fun pause() {
        binding.run {
            btnStart.background = resources.getDrawable(R.drawable.record_pause)
        }

    }

    private fun resume() {
        binding.run {
            btnStart.background = resources.getDrawable(R.drawable.record_resume)
        }

    }

    fun setSessionType(sessionType: SessionType?, recorderState: RecorderState?) {
        if (sessionType == null) return

        // A recording in progress shows the map icon, and a stopped or unknown state shows the
        // icon for the session's sport.
        if (recorderState != null && !recorderState.isStopped) {
            binding.btnToggleMapSport.setImageResource(R.drawable.ic_show_map)
        } else {
            binding.btnToggleMapSport.setBlackSport(sessionType.id)
        }
    }

    fun pageChanged(position: Int, state: RecorderState, sessionType: SessionType?) {
        // Page 1 mirrors setSessionType, using sport id 8 when no session type is given; any other
        // page shows a back icon.
        if (position == 1) {
            if (state.isStopped) {
                binding.btnToggleMapSport.setBlackSport(sessionType?.id ?: 8)
            } else {
                binding.btnToggleMapSport.setImageResource(R.drawable.ic_show_map)
            }
        } else {
            binding.btnToggleMapSport.setImageResource(R.drawable.ic_back)
        }
    }

    fun setRecorderState(state: RecorderState, sessionType: SessionType?, currentItem: Int) {
        if (state.isRunning) {
            pause()
        } else {
            resume()
        }

        if (!state.isStopped) {

            if (currentItem == 1) {
                binding.btnToggleMapSport.setImageResource(R.drawable.ic_show_map)
            }

            sessionType?.run {
                // The map toggle is hidden for these sport groups; this runs only while not
                // stopped, so stopping leaves its visibility unchanged.
                if (isSCSportGroup
                    || isErgoSportGroup
                    || isLapSwimming
                    || isOtherSportGroup
                ) binding.btnToggleMapSport.visibility = View.GONE
                else binding.btnToggleMapSport.visibility = View.VISIBLE
            }
        }

        // Paused shows the second button row and any other state the first, with the shown row
        // sliding in.
        if (state.isPaused) {
            binding.run {
                layoutButtons2.visibility = View.VISIBLE
                layoutButtons.visibility = View.GONE
                layoutButtons2.startAnimation(buttonsAnimationSet)
            }
        } else {
            binding.run {
                layoutButtons2.visibility = View.GONE
                layoutButtons.visibility = View.VISIBLE
                layoutButtons.startAnimation(buttonsAnimationSet)
            }
        }
    }

    /**
     * Each read builds a fresh set: a 200 ms slide up from 500 px below plus a fade from 0 to 1,
     * sharing one accelerate-decelerate interpolator.
     */
    private val buttonsAnimationSet: AnimationSet
        get() {
            val aniSet = AnimationSet(true)
            val animation = TranslateAnimation(0f, 0f, 500f, 0f)
            val alpha = AlphaAnimation(0f, 1f)
            aniSet.interpolator = AccelerateDecelerateInterpolator()
            aniSet.duration = 200
            aniSet.addAnimation(animation)
            aniSet.addAnimation(alpha)
            return aniSet
        }


    interface IRecordingControlCallback {
        fun onBtnStartClicked()
        fun onBtnSettingsClicked()
        fun onBtnToggleMapSportClicked()
        fun onBtnResumeClicked()
        fun onBtnStopClicked()
    }

    fun setIRecordingControlCallback(callback: IRecordingControlCallback) {
        this.callback = callback
    }
}
