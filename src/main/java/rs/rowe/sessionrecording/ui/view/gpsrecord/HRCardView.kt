/*
 * Portrait counterpart of the heart-rate card, built on the same inflated layout and filled the
 * same way: each setModel call overwrites every zone row, the heart-rate text, the background
 * colour and the icon tint from the given model, keeping nothing from earlier calls.
 */
package rs.rowe.sessionrecording.ui.view.gpsrecord

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.widget.ImageViewCompat

import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneCardModel
import rs.rowe.sessionrecording.databinding.ViewHrCardBinding

class HRCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewHrCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(model: HrZoneCardModel) {

        binding.run {
            zone1.setModel(model.zone1)
            zone2.setModel(model.zone2)
            zone3.setModel(model.zone3)
            zone4.setModel(model.zone4)
            zone5.setModel(model.zone5)
            noZone.setModel(model.noZone)

            textHrValue.text = model.hr
            backgroundView.setBackgroundColor(model.backgroundColor)
            // ColorStateList.valueOf applies one tint colour to the heart icon in every view
            // state.
            ImageViewCompat.setImageTintList(imgHeartRate, ColorStateList.valueOf(model.hrIconTint))
        }

    }
}
