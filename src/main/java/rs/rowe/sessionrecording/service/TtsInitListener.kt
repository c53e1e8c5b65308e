/*
 * A text-to-speech init listener that ignores the status it receives.
 */
package rs.rowe.sessionrecording.service

import android.speech.tts.TextToSpeech

internal object TtsInitListener : TextToSpeech.OnInitListener {
  override fun onInit(i: Int) {

  }
}
