/*
 * Settings row with a title, a subtitle and a switch. Both texts are read once from XML
 * attributes; after that, callers drive the switch only through setChecked and
 * setOnCheckedChangeListener, because the binding is private.
 */
package rs.rowe.sessionrecording.ui.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout

import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.ViewSettingsSwitchBinding

class SettingsSwitchView
@JvmOverloads
constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private var binding: ViewSettingsSwitchBinding

    init {
        binding = ViewSettingsSwitchBinding.inflate(LayoutInflater.from(context), this, true)

        // context!! throws on a null context, and both attributes are copied out before recycle
        // releases the TypedArray.
        val attributes = context!!.obtainStyledAttributes(attrs, R.styleable.SettingsSwitchView, defStyle, 0)

        val title = attributes.getString(R.styleable.SettingsSwitchView_settingsTitle)
        val subtitle = attributes.getString(R.styleable.SettingsSwitchView_settingsSubtitle)
        attributes.recycle()

        binding.textTitle.text = title ?: ""
        binding.textSubtitle.text = subtitle ?: ""
    }


    // CompoundButton calls its listener when isChecked actually changes, so setting an initial
    // value before registering a listener avoids firing the callback.
    fun setChecked(selected: Boolean) {
        binding.switchSettings.isChecked = selected
    }

    // Replaces any earlier listener, since the switch holds only one.
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.switchSettings.setOnCheckedChangeListener(listener)
    }

}
