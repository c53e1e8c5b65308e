/*
 * Settings row whose title and subtitle come from XML attributes at construction. Callers can
 * replace the title through setTextTitle, and the public binding gives them access to the inflated
 * child views.
 */
package rs.rowe.sessionrecording.ui.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.ViewSettingsListItemBinding

class SettingsListItemView
@JvmOverloads
constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val binding: ViewSettingsListItemBinding

    init {
        binding = ViewSettingsListItemBinding.inflate(LayoutInflater.from(context), this, true)

        // context!! throws on a null context; defStyle is passed as the default style attribute,
        // with no default style resource.
        val attributes = context!!.obtainStyledAttributes(attrs, R.styleable.SettingsListItemView, defStyle, 0)

        val title = attributes.getString(R.styleable.SettingsListItemView_settingsListTitle)
        val subtitle = attributes.getString(R.styleable.SettingsListItemView_settingsListSubtitle)

        attributes.recycle()

        // Null means the attribute was absent, which leaves an empty text rather than the literal
        // null.
        binding.textTitle.text = title ?: ""
        binding.textSubtitle.text = subtitle ?: ""
    }


    // Overwrites whatever title the XML attribute supplied.
    fun setTextTitle(text: String) {
        binding.textTitle.text = text
    }

}
