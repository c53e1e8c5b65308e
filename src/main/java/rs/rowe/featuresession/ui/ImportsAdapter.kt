/*
 * Renders one row per integration in a list: it reuses or inflates a row layout, picks a logo
 * drawable from the item's numeric integration type and shows the item's name.
 */
package rs.rowe.featuresession.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import rs.rowe.core.integrations.IntegrationsViewModel
import rs.rowe.featuresession.R

class ImportsAdapter(context: Context, items: List<IntegrationsViewModel?>) : ArrayAdapter<IntegrationsViewModel?>(context, android.R.layout.simple_list_item_1, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is; otherwise the row layout is inflated with no parent, so
        // the list view attaches it later.
        val cv = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_settings_integrations, null)
        // The list type allows null items, but the non-null assertion below means every shown
        // position must hold a non-null item.
        val item = getItem(position)
        val view = cv.findViewById<ImageView>(R.id.integrationImage)
        // Integration type codes mapped to their logos
        when (item!!.integrationType) {
            0 -> view.setImageResource(R.drawable.float_logo)
            // Codes 1 and 4 share the same drawable; a code outside 0 to 5 sets no image.
            1 -> view.setImageResource(R.drawable.garmin_connect_2)
            2 -> view.setImageResource(R.drawable.polar_logo)
            3 -> view.setImageResource(R.drawable.suunto_logo)
            4 -> view.setImageResource(R.drawable.garmin_connect_2)
            5 -> view.setImageResource(R.drawable.strava_logo)
        }
        cv.findViewById<TextView>(R.id.integrationName).text = item.name
        return cv
    }
}
