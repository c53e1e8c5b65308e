/*
 * Shows one planned piece of a session structure, or a whole structure of identical pieces, as a
 * label and a summary line, with an optional divider. Each setter builds the summary from distance
 * or time and appends rest only when rest is positive.
 */
package rs.rowe.featuresession.ui.views.workstructure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.ErgoPieceViewBinding
import rs.rowe.utility.utils.TimeUtils

class ErgoPieceView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout when the view is constructed.
     */
    val binding: ErgoPieceViewBinding = ErgoPieceViewBinding.inflate(
            LayoutInflater.from(context),
            this, true)

    fun setData(sessionStructure: SessionStructure, structure: PieceStructure) {
        // The label is one-based, so the third piece (index 2) reads as 3; a piece not found in
        // the list gives -1 and shows as 0.
        val pieceNo = sessionStructure.pieces.indexOf(structure)

        binding.textPieceNumber.text = resources.getString(
                R.string.session_view_structure_view_piece_no,
                pieceNo + 1)

        // Distance wins over time: a piece with plannedDistance 500 and rest 60 shows "500m" plus
        // the rest text, and planned time is ignored.
        if (structure.plannedDistance > 0) {
            binding.textPieceValue.text = StringBuilder(structure.plannedDistance.toString() + "m")
                    .apply {
                        if (structure.rest > 0)
                            append(", ").append(context.getString(R.string.session_overview_structure_rest,
                                    TimeUtils.secondsToHHMMSSAdaptive(structure.rest.toFloat())))
                    }.toString()

        } else {
            // A piece without positive distance is shown by planned time, even if that time is
            // zero.
            binding.textPieceValue.text = StringBuilder(
                    TimeUtils.secondsToHHMMSSAdaptive(structure.plannedTime.toFloat())).apply {
                if (structure.rest > 0)
                    append(", ").append(context.getString(R.string.session_overview_structure_rest,
                            TimeUtils.secondsToHHMMSSAdaptive(structure.rest.toFloat())))
            }.toString()

        }
    }

    /**
     * Summarises the whole structure from its first piece, so pieces must be non-empty with a
     * non-null first element or this throws.
     */
    fun setRepeatableData(sessionStructure: SessionStructure) {
        binding.textPieceNumber.text = resources.getString(
                R.string.session_view_structure_view_all_pieces)
        // Unlike setData, the branch follows the piece type rather than whether plannedDistance is
        // positive; the rest shown is the structure's rest, not the piece's.
        when (sessionStructure.pieces[0]!!.pieceType.isDistance) {
            true ->
                binding.textPieceValue.text = StringBuilder(sessionStructure.pieces.size.toString()).append(" x ").append(
                        sessionStructure.pieces[0]!!.plannedDistance).append("m")
                        .also {
                            if (sessionStructure.rest > 0)
                                it.append(", ").append(
                                        context.getString(R.string.session_overview_structure_rest,
                                                TimeUtils.secondsToHHMMSSAdaptive(sessionStructure.rest.toFloat())))
                        }.toString()
            false ->
                binding.textPieceValue.text = StringBuilder(sessionStructure.pieces.size.toString()).append(" x ").append(
                        TimeUtils.secondsToHHMMSSAdaptive(sessionStructure.pieces[0]!!.plannedTime.toFloat())).also {
                    if (sessionStructure.rest > 0)
                        it.append(", ").append(
                                context.getString(R.string.session_overview_structure_rest,
                                        TimeUtils.secondsToHHMMSSAdaptive(sessionStructure.rest.toFloat())))
                }.toString()
        }

    }

    fun showDivider(show: Boolean) {
        binding.divider.visibility =
                if (show) VISIBLE else GONE
    }

}
