/*
 * Shows one agenda entry as a row with its start date and time, its name and a radio-style toggle.
 * setData stores the agenda and fills the texts. setListener makes a click anywhere on the row
 * flip the toggle and report the agenda only when the toggle ends up checked. getAgenda throws if
 * setData has not run.
 */
package rs.rowe.featurefeed.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import java.text.DateFormat
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.featurefeed.databinding.ItemSessionCheckboxBinding

class SessionCheckboxItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    interface IsessionCheckboxChecked {
        fun sessionChecked(agenda: Agenda)
    }

    /**
     * Inflates the item layout and attaches it to this view during construction.
     */
    private val binding: ItemSessionCheckboxBinding = ItemSessionCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
    private val sdf: DateFormat = android.text.format.DateFormat.getDateFormat(context)
    private lateinit var agenda: Agenda

    @SuppressLint("SetTextI18n")
    fun setData(agenda: Agenda) {
        this.agenda = agenda
        binding.textDate.text = android.text.format.DateFormat.getDateFormat(context).format(agenda.startDate) + " " +
            android.text.format.DateFormat.getTimeFormat(context).format(agenda.startDate)
        binding.textName.text = agenda.name
    }

    fun setListener(listener: IsessionCheckboxChecked) {
        // A click that unchecks the toggle fires no callback, so the listener sees only
        // selections.
        this.setOnClickListener { view ->
            binding.radioSession.toggle()
            if (binding.radioSession.isChecked) {
                listener.sessionChecked(getAgenda())
            }
        }
    }

    fun getAgenda(): Agenda {
        return agenda
    }

    val isChecked: Boolean
        get() = binding.radioSession.isChecked

    /**
     * Changes the toggle directly without invoking the row's click listener or its callback.
     */
    fun setChecked(checked: Boolean) {
        binding.radioSession.isChecked = checked
    }

}
