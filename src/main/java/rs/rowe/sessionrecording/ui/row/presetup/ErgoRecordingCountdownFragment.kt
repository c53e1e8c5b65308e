/*
 * Runs a full-screen dialog that plays an animated countdown on the timer text, speaks each new
 * value and then the "go" string, and closes itself once speech ends. onViewCreated gets the
 * activity-scoped RowViewModel, tells it counting has begun and creates the speech engine, whose
 * init callback starts runCountdown. The textToSpeech field is shared by that callback, the
 * countdown listener and onDestroy; when it is null, speech is off and the dialog closes as soon
 * as the countdown ends. Pressing back tells the model the countdown was interrupted before the
 * dialog closes.
 */
package rs.rowe.sessionrecording.ui.row.presetup

import android.app.Dialog
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import kotlin.jvm.JvmStatic
import rs.rowe.core.ui.dialog.FullScreenDialogFragment
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentRecordingCountdownBinding
import rs.rowe.sessionrecording.ui.row.RowViewModel
import rs.rowe.viewscommon.CountDownAnimation

/**
 * Spoken and animated countdown shown before recording starts
 */
class ErgoRecordingCountdownFragment : FullScreenDialogFragment() {

    private lateinit var binding: FragmentRecordingCountdownBinding
    private lateinit var model: RowViewModel
    var textToSpeech: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before onCreateDialog, so that the theme read there is
        // the full-screen style.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back override relies on model having been assigned in onViewCreated, because it
        // reports the interruption before the default close.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                model.countdownInterrupted()
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping and releasing the engine and then clearing the field makes any later countdown
        // callback skip speech.
        textToSpeech?.let {
            it.stop()
            it.shutdown()
            textToSpeech = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecordingCountdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the model to the activity means this dialog talks to the same RowViewModel
        // instance as the other presetup screens.
        model = ViewModelProvider(requireActivity())[RowViewModel::class.java]

        // The countdown starts only once the engine reports that initialisation has finished. It
        // starts whatever the status value is, silently if the engine could not be initialised.
        textToSpeech = TextToSpeech(
            activity
        ) { status: Int ->
            if (status != TextToSpeech.SUCCESS) {
                // A failed engine is released and cleared, so both countdown callbacks treat
                // speech as off.
                textToSpeech?.shutdown()
                textToSpeech = null
            }
            runCountdown()
        }

        // This runs at once, before the engine's init callback arrives, so the model learns of the
        // countdown before any number is shown.
        model.countToStart()
    }

    private fun runCountdown() {
        // The animation is given the timer view and the count 3; its listener below drives both
        // speech and closing.
        val cd = CountDownAnimation(binding.textTimer, 3)
        // Each number shrinks from full size to nothing around the view's centre (pivot 0.5 of its
        // own width and height) while fading from opaque to clear; AnimationSet(false) lets each
        // animation keep its own interpolator.
        val scale: Animation =
            ScaleAnimation(1f, 0.0f, 1f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        val alpha: Animation = AlphaAnimation(1.0f, 0.0f)
        val scaleAndDim = AnimationSet(false)
        scaleAndDim.addAnimation(scale)
        scaleAndDim.addAnimation(alpha)
        cd.setAnimation(scaleAndDim)
        cd.setCountDownListener(object : CountDownAnimation.CountDownListener {
            override fun onCountDownEnd(animation: CountDownAnimation) {
                textToSpeech?.let {
                    // QUEUE_FLUSH drops any number still being spoken, so "go" is not delayed. A
                    // fresh random id keeps each utterance distinct.
                    // A failed engine gives no callbacks, so the dialog closes here.
                    if (it.speak(getString(R.string.record_session_countdown_go), TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString()) == TextToSpeech.ERROR) dismiss()
                    // Once "go" has been queued, the dialog closes when that utterance finishes or
                    // fails.
                    it.setOnUtteranceProgressListener(object: UtteranceProgressListener() {
                        override fun onStart(utteranceId: String) {}
                        override fun onDone(utteranceId: String) = dismiss()
                        override fun onError(utteranceId: String) = dismiss()
                    } )
                } ?: run { if (isAdded) dismiss() }
            }

            override fun onNewTime(time: Int) {
                // QUEUE_FLUSH cuts off the previous number, so speech stays in step with the
                // display; a null engine leaves the countdown silent.
                textToSpeech?.speak(time.toString(), TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString())
            }
        })
        cd.start()
    }

    companion object {
        @JvmStatic
        fun newInstance(
        ): ErgoRecordingCountdownFragment {
            return ErgoRecordingCountdownFragment()
        }
    }
}
