/*
 * Shows an agenda's description text and collapses the whole view when the agenda has none.
 */
package rs.rowe.featuresession.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.featuresession.databinding.ViewSessionDetailDescriptionBinding

class SessionDetailDescriptionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val binding: ViewSessionDetailDescriptionBinding = ViewSessionDetailDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(agenda: Agenda) {
        // GONE rather than INVISIBLE so the parent layout reclaims the space; a later call with a
        // description makes the view visible again.
        if (agenda.description != null) {
            visibility = VISIBLE
            binding.textDescription.text = agenda.description
        } else {
            visibility = GONE
        }
    }

}
