/*
 * Shows each label as a row and bolds the row whose position equals selected. A -1 from a failed
 * lookup matches no row, so every row stays plain. A tap reports the row position, and callers use
 * it to index the same list the labels were built from.
 */
package rs.rowe.sessionrecording.ui.settings

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import rs.rowe.sessionrecording.databinding.ViewSettingsEmptyItemBinding

/**
 * One-line choices of a recording setting. The chosen one is shown in bold; a tap reports the
 * position of the choice.
 */
class SettingsOptionsAdapter(
    private val labels: List<String>,
    private val selected: Int,
    private val onPicked: (Int) -> Unit
) : RecyclerView.Adapter<SettingsOptionsAdapter.OptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(ViewSettingsEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.binding.textView.text = labels[position]
        // NORMAL has to be set as well because rows are recycled, and a row bound bold earlier
        // must be reset.
        holder.binding.textView.setTypeface(null, if (position == selected) Typeface.BOLD else Typeface.NORMAL)
        holder.binding.root.setOnClickListener { onPicked(position) }
    }

    override fun getItemCount(): Int = labels.size

    class OptionViewHolder(val binding: ViewSettingsEmptyItemBinding) : RecyclerView.ViewHolder(binding.root)
}
