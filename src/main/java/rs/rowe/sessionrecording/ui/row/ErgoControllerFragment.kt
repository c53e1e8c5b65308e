/*
 * Shows the start, pause, stop, settings and sport controls for an indoor recording session,
 * driven by a RowViewModel that it shares with the hosting activity. It observes the view model's
 * session type and rowing UI state. The rowing UI state decides which of three button layouts is
 * visible. Button taps become either view model actions (start flow, countdown, pause, stop) or
 * screen changes through INavigationRouter. A result from the sport picker either hands the
 * session to the general recording screen and closes this activity, or writes the new session type
 * back into the view model, whose observer then updates the sport button. The binding must exist
 * before init runs, which the onCreateView then onViewCreated order ensures.
 */
package rs.rowe.sessionrecording.ui.row

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.coremodels.model.domain.recording.ERowingUIState
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentErgoRecordingControllsBinding
import rs.rowe.viewscommon.RowersAlertDialog

@AndroidEntryPoint
class ErgoControllerFragment : Hilt_ErgoControllerFragment() {
    @Inject
    lateinit var navigationRouter: INavigationRouter

    /**
     * Assigned in onCreateView, so reading it before the view is inflated throws an
     * uninitialized-property error.
     */
    private lateinit var binding: FragmentErgoRecordingControllsBinding
    private lateinit var mRowViewModel: RowViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentErgoRecordingControllsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Using requireActivity() as the provider scope means any other code in the same activity
        // that asks this way gets this same view model instance.
        mRowViewModel = ViewModelProvider(requireActivity())[RowViewModel::class.java]

        // Both observers are bound to viewLifecycleOwner, so they stop delivering once this
        // fragment's view is destroyed and do not update a stale binding.
        mRowViewModel.sessionType.observe(viewLifecycleOwner) { sessionType ->
            setSessionType(sessionType)
        }

        mRowViewModel.rowingUIState.observe(viewLifecycleOwner) { rowingUIState ->
            setRecorderState(rowingUIState)
        }

        binding.btnStart.setOnClickListener { onBtnStartClicked() }
        binding.btnSettings.setOnClickListener { onBtnSettingsClicked() }
        binding.btnToggleMapSport.setOnClickListener { onBtnToggleSportClicked() }
        binding.btnSettings2.setOnClickListener { onBtnSettingsClicked() }
        binding.btnStop.setOnClickListener { onBtnStopClicked() }
    }

    /**
     * Runs the same click listener as a real tap, so it follows the whole onBtnStartClicked
     * decision path.
     */
    fun clickOnStart() {
        binding.btnStart.callOnClick()
    }

    /**
     * Each branch leaves exactly one of the three layouts visible and slides it in. A bike that is
     * running shows layoutButtons2, and an idle bike shows layoutButtons. Without a bike, a PM5
     * state other than START_STATE or PM_AUTO_CONNECTED shows layoutButtons3, and otherwise
     * layoutButtons is shown. The animation replays on every state update, even when the visible
     * layout does not change.
     */
    fun setRecorderState(state: ERowingUIState) {
        if (state.hasWahooOrFtmsBike()) {
            if (state.ftmsOrWahooState.isRunning()) {
                binding.layoutButtons.visibility = View.GONE
                binding.layoutButtons2.visibility = View.VISIBLE
                binding.layoutButtons3.visibility = View.GONE
                binding.layoutButtons2.startAnimation(buttonsAnimationSet())
            } else {
                binding.layoutButtons.visibility = View.VISIBLE
                binding.layoutButtons2.visibility = View.GONE
                binding.layoutButtons3.visibility = View.GONE
                binding.layoutButtons.startAnimation(buttonsAnimationSet())
            }
        } else {
            binding.btnStart.background =
                resources.getDrawable(R.drawable.record_resume)
            if (ERowingUIState.Pm5State.START_STATE != state.pm5State && ERowingUIState.Pm5State.PM_AUTO_CONNECTED != state.pm5State) {
                binding.layoutButtons2.visibility = View.GONE
                binding.layoutButtons.visibility = View.GONE
                binding.layoutButtons3.visibility = View.VISIBLE
                binding.layoutButtons3.startAnimation(buttonsAnimationSet())
            } else {
                binding.layoutButtons.visibility = View.VISIBLE
                binding.layoutButtons2.visibility = View.GONE
                binding.layoutButtons3.visibility = View.GONE
                binding.layoutButtons.startAnimation(buttonsAnimationSet())
            }
        }
    }

    /**
     * Does nothing while the state has no value. For a bike, the button toggles: paused or stopped
     * starts the countdown, and anything else pauses. A PM5 enters the start flow. With neither
     * device, it opens the device chooser, limited to PM5, FTMS and Wahoo bike.
     */
    fun onBtnStartClicked() {
        val state = mRowViewModel.rowingUIState.value
        if (state != null) {
            if (state.hasWahooOrFtmsBike()) {
                if (state.ftmsOrWahooState.isPaused() || state.ftmsOrWahooState.isStopped()) {
                    mRowViewModel.transitionToCountToStart()
                } else {
                    mRowViewModel.pauseWorkout()
                }
            } else if (state.hasPm5()) {
                mRowViewModel.transitionToStartFlow()
            } else {
                val acceptedDevices = ArrayList(
                    listOf(EDeviceType.PM5, EDeviceType.FTMS_DEVICE, EDeviceType.WAHOO_BIKE)
                )
                navigationRouter.goToChooseDeviceActivity(
                    activity,
                    mRowViewModel.sessionId,
                    mRowViewModel.sessionType.value,
                    acceptedDevices
                )
            }
        }
    }

    /**
     * Stopping happens only through the positive button. The negative button has no listener and
     * simply dismisses the dialog.
     */
    private fun onBtnStopClicked() {
        val alertDialog =
            RowersAlertDialog.Builder(context)
                .setTitle(R.string.ergo_recording_stop_dialog_title)
                .setMessage(R.string.ergo_recording_stop_dialog_message)
                .setPositiveButton(R.string.global_yes) { mRowViewModel.stopWorkout() }
                .setNegativeButton(R.string.global_no, null)
                .create()

        alertDialog.show()
    }

    private fun onBtnSettingsClicked() {
        navigationRouter.goToRecordingSettingsActivity(activity)
    }

    private fun onBtnToggleSportClicked() {
        navigationRouter.goToPickSportActivity(
            this,
            REQUEST_CODE_PICK_SPORT,
            activity
        )
    }

    /**
     * Handles only its own request code with RESULT_OK and passes every other result to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_PICK_SPORT && resultCode == Activity.RESULT_OK) {
            val sessionType = data?.getSerializableExtra("sessionType") as SessionType
            // For example, a sport that is neither in the ergo group nor indoor cycling reopens
            // the general recording screen with the same sessionId and finishes this activity. An
            // ergo or cycling sport stays here and updates the view model instead.
            if (!sessionType.isErgoSportGroup && !sessionType.isIndoorCycling) {
                navigationRouter.goToRecordingActivity(
                    activity,
                    mRowViewModel.sessionId,
                    sessionType
                )
                requireActivity().finish()
            } else {
                mRowViewModel.setSessionType(sessionType)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Builds a new set on every call, so each layout gets its own animation. The layout starts 500
     * pixels below its place and fully transparent, then moves up and fades in over 200 ms with
     * one shared accelerate-decelerate interpolator.
     */
    fun buttonsAnimationSet(): AnimationSet {
        val animationSet = AnimationSet(true)
        val anim = TranslateAnimation(0f, 0f, 500f, 0f)
        val anim2 = AlphaAnimation(0f, 1f)
        animationSet.interpolator = AccelerateDecelerateInterpolator()
        animationSet.duration = 200
        animationSet.addAnimation(anim)
        animationSet.addAnimation(anim2)
        return animationSet
    }

    private fun setSessionType(sessionType: SessionType) {
        binding.btnToggleMapSport.setBlackSport(sessionType.id)
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        // No-op
    }

    companion object {
        // Request code for the sport picker result
        private const val REQUEST_CODE_PICK_SPORT = 8382
    }
}
