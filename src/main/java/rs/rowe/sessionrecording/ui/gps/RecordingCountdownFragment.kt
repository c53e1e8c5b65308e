/*
 * Shows a full-screen countdown dialog before a GPS recording starts. Once a TextToSpeech engine
 * reports its status, a CountDownAnimation shrinks and fades the timer text, each new number is
 * spoken, and at the end the countdown-go string is spoken. The dialog closes when that last
 * utterance finishes, fails or cannot be queued. Every dismissal calls startRecording on the
 * activity-scoped GpsRecordingViewModel that it shares with RecordingActivity. A back press
 * reports countdownInterrupted first, and onDestroy shuts the engine down.
 */
package rs.rowe.sessionrecording.ui.gps

import android.app.Dialog
import android.content.DialogInterface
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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentRecordingCountdownBinding
import rs.rowe.viewscommon.CountDownAnimation

class RecordingCountdownFragment : DialogFragment() {

    private lateinit var binding: FragmentRecordingCountdownBinding

    private lateinit var model: GpsRecordingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle sets the theme that onCreateDialog reads, so it must run here, before the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            /**
             * super.onBackPressed cancels the dialog, which also dismisses it, so onDismiss still
             * calls startRecording after countdownInterrupted.
             */
            override fun onBackPressed() {
                model.countdownInterrupted()
                super.onBackPressed()
            }
        }
    }

    internal var textToSpeech: TextToSpeech? = null

    override fun onDestroy() {
        super.onDestroy()
        if (textToSpeech != null) {
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
            // Nulling the field makes the countdown callbacks skip speaking once the engine is
            // shut down.
            textToSpeech = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentRecordingCountdownBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the activity as owner, so this is the same model that the host activity observes.
        model = ViewModelProvider(requireActivity())[GpsRecordingViewModel::class.java]

        // The init listener ignores the status it receives, so the countdown runs whether or not
        // the engine started; the ERROR check at the end covers a failed engine.
        textToSpeech = TextToSpeech(activity) { runCountdown() }

        model.countToStart()
    }

    private fun runCountdown() {

        val textTimer = binding.textTimer

        val countDownAnimation = CountDownAnimation(textTimer, 3)
        // Shrinks from full size to zero around the view's centre, with the pivots at half of its
        // own width and height.
        val s = ScaleAnimation(
            1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        val alpha: Animation = AlphaAnimation(1f, 0f)

        // false keeps each child on its own interpolator, while the scale and the fade run
        // together.
        val set = AnimationSet(false)
        set.addAnimation(s)
        set.addAnimation(alpha)

        countDownAnimation.setAnimation(set)
        countDownAnimation.setCountDownListener(object :
            CountDownAnimation.CountDownListener {

            override fun onCountDownEnd(animation: CountDownAnimation) {
                if (textToSpeech != null)
                    // QUEUE_FLUSH drops a number that is still queued, so "go" is not delayed
                    // behind it. A failed engine gives no callbacks, so the dialog closes here.
                    if (textToSpeech!!.speak(
                        getString(R.string.record_session_countdown_go),
                        TextToSpeech.QUEUE_FLUSH,
                        null, UUID.randomUUID().toString()
                    ) == TextToSpeech.ERROR
                    ) this@RecordingCountdownFragment.dismiss()

                // onDone and onError both close the dialog; onStart needs no action.
                if (textToSpeech != null) {
                    textToSpeech!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {

                        override fun onStart(utteranceId: String) {

                        }

                        override fun onDone(utteranceId: String) {

                            this@RecordingCountdownFragment.dismiss()
                        }

                        override fun onError(utteranceId: String) {

                            this@RecordingCountdownFragment.dismiss()
                        }
                    })
                }
            }

            override fun onNewTime(time: Int) {

                if (textToSpeech != null)
                    // QUEUE_FLUSH replaces a number that is still being spoken, so the speech
                    // stays in step with the animation when a number takes longer to say than its
                    // tick.
                    textToSpeech!!.speak(
                        "" + time.toString(), TextToSpeech.QUEUE_FLUSH,
                        null, UUID.randomUUID().toString()
                    )

            }
        })


        countDownAnimation.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        model.startRecording()
    }
}
