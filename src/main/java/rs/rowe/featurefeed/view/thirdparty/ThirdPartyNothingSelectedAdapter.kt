/*
 * Wraps a list for a spinner and puts a placeholder row in front of it. Position 0 shows
 * nothingSelectedText, cannot be selected and maps to a null item. Position n maps to list element
 * n-1, shown through textProvider. getCount adds the placeholder only when the list is not empty,
 * so an empty list shows no rows at all. The drop-down theme is stored in
 * ThemedSpinnerAdapter.Helper.
 */
package rs.rowe.featurefeed.view.thirdparty

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.ThemedSpinnerAdapter

import rs.rowe.featurefeed.R

open class ThirdPartyNothingSelectedAdapter(
    context: Context,
    objects: List<*>,
    protected val textProvider: ThirdPartSpinnerTextProvider,
    private val nothingSelectedText: String
) : ArrayAdapter<Any>(
    context,
    R.layout.labeled_spinner_selected_item,
    @Suppress("UNCHECKED_CAST")
    (objects as List<Any>)
), ThemedSpinnerAdapter {

    /**
     * Pixel padding for drop-down rows, computed once in init.
     */
    private var padding: Int = 0
    protected val mDropDownHelper = ThemedSpinnerAdapter.Helper(context)

    init {
        val resources = context.resources
        // 18 is scaled by horizontal dpi over 160 and rounded, e.g. an xdpi of 320 gives 36 px and
        // 240 gives 27 px.
        padding = Math.round(18 * (resources.displayMetrics.xdpi / 160))
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var localConvertView = convertView
        // A recycled view is reused as is; otherwise a new row is inflated without attaching it to
        // a parent.
        if (localConvertView == null) {
            localConvertView = LayoutInflater.from(context).inflate(
                rs.rowe.viewscommon.R.layout.labeled_spinner_drop_down_item,
                null
            )
        }

        // The inflated layout must contain a TextView with id android.R.id.text1, or the text
        // assignment below fails.
        val textView = localConvertView!!.findViewById<TextView>(android.R.id.text1)
        if (position == 0) {
            textView.text = nothingSelectedText
        } else {
            val item = getItem(position)
            // Because getItem shifts positions by one, this reads list element position-1; the !!
            // throws if that list element is null.
            textView.text = textProvider.getText(item!!)
        }

        return localConvertView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var localConvertView = convertView
        if (localConvertView == null) {
            localConvertView = LayoutInflater.from(context).inflate(
                rs.rowe.viewscommon.R.layout.labeled_spinner_selected_item,
                null
            )
            // Padding is set only on newly inflated rows; recycled rows keep the padding they
            // already have.
            localConvertView!!.setPadding(padding, padding, padding, padding)
        }

        val textView = localConvertView!!.findViewById<TextView>(android.R.id.text1)
        if (position == 0) {
            textView.text = nothingSelectedText
        } else {
            val item = getItem(position)
            textView.text = textProvider.getText(item!!)
        }

        return localConvertView
    }

    /**
     * This re-implements the [ArrayAdapter.getItem] method, since
     * the given Spinner uses a `null` element at the first position.
     *
     * @param position item position
     * @return the corresponding object (null for position `0`)
     */
    override fun getItem(position: Int): Any? {
        // Example: position 3 returns list element 2.
        return if (position == 0) null else super.getItem(position - 1)
    }

    override fun getDropDownViewTheme(): Resources.Theme? {
        return mDropDownHelper.dropDownViewTheme
    }

    override fun setDropDownViewTheme(theme: Resources.Theme?) {
        mDropDownHelper.dropDownViewTheme = theme
    }

    override fun getCount(): Int {
        val count = super.getCount()
        // Example: 4 list items give 5 rows, and 0 items give 0, so no lone placeholder appears.
        return if (count == 0) count else count + 1
    }

    override fun isEnabled(position: Int): Boolean {
        // This keeps the placeholder from being chosen in the drop-down.
        return position != 0
    }
}
