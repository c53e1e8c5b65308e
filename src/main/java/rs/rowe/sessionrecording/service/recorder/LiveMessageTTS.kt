/*
 * Speaks live messages one at a time through a TextToSpeech engine and posts each one on RxBus as
 * it starts. push appends messages and tries to start the next one. The progress listener clears
 * the speaking flag on done or error and pulls the next message, so the queue drains one utterance
 * per callback. clear drops pending messages and shuts the engine down.
 */
package rs.rowe.sessionrecording.service.recorder

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.michaelflisar.rxbus2.RxBus
import java.util.UUID
import rs.rowe.coremodels.model.domain.recording.livedata.LiveMessage

class LiveMessageTTS {

    companion object {
        private val TAG = LiveMessageTTS::class.java.simpleName
    }

    private val textToSpeech: TextToSpeech
    /**
     * Volatile because the listener writes it from the engine's callback thread while runNext
     * reads it.
     */
    @Volatile
    private var isSpeaking: Boolean = false
    private var messages: MutableList<LiveMessage>

    constructor(textToSpeech: TextToSpeech) {
        messages = arrayListOf()
        this.textToSpeech = textToSpeech
        this.textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                isSpeaking = true
            }

            override fun onDone(utteranceId: String?) {
                isSpeaking = false
                runNext()
            }

            override fun onError(utteranceId: String?) {
                isSpeaking = false
                runNext()
            }

        })
    }

    @Synchronized
    fun push(messages: List<LiveMessage>) {
        this.messages.addAll(messages)
        runNext()
    }

    @Synchronized
    private fun runNext() {
        if (messages.isNotEmpty() && !isSpeaking) {
            // Taking the head keeps playback in push order.
            val liveMessage = messages[0]
            messages.removeAt(0)
            RxBus.get().send(liveMessage)
            // A fresh utterance id is passed so that the listener callbacks fire for each message.
            textToSpeech.speak(liveMessage.message, TextToSpeech.QUEUE_ADD, null, UUID.randomUUID().toString())
        }
    }

    @Synchronized
    fun clear() {
        messages = arrayListOf()
        // After shutdown the engine cannot speak, so later pushes produce no speech.
        textToSpeech.shutdown()
    }
}
