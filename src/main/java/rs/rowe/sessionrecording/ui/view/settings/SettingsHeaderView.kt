/*
 * Settings section header that inflates its layout into itself and shows the text of the
 * settingsHeaderTitle XML attribute, set once at construction.
 */
package rs.rowe.sessionrecording.ui.view.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import rs.rowe.sessionrecording.R

class SettingsHeaderView
@JvmOverloads
constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context, attrs, defStyle) {

    private var textHeader: TextView

    init {
        inflate(context, R.layout.view_settings_header, this)
        textHeader = findViewById<TextView>(R.id.textHeader)!!

        val attributes = context!!.obtainStyledAttributes(attrs, R.styleable.SettingsHeaderView, defStyle, 0)

        // A missing attribute yields null and an empty header; the value is read before recycle
        // because the TypedArray must not be used after it.
        val title = attributes.getString(R.styleable.SettingsHeaderView_settingsHeaderTitle) ?: ""
        attributes.recycle()

        textHeader.text = title
    }

}
