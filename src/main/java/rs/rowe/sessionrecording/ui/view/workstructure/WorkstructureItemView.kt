/*
 * Single row of a work-structure list that shows a piece-number text and a value text. The value
 * is built from planned distance or planned time, plus a rest label when rest is positive.
 * WorkstructureContainerView calls one of setMultipleData, setVariableDataRow or setData on each
 * row, then may hide its divider. Each setter writes both texts, so a row can be refilled.
 */
package rs.rowe.sessionrecording.ui.view.workstructure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import java.util.Locale

import rs.rowe.coremodels.model.realm.session.structure.PieceStructure
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.WorkstructurePieceViewBinding
import rs.rowe.utility.utils.TimeUtils

class WorkstructureItemView
@JvmOverloads
constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val binding: WorkstructurePieceViewBinding

    init {
        binding = WorkstructurePieceViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Row for one piece of a variable structure, numbered by its 1-based position: the piece at
    // index 2 is formatted with 3 into session_view_structure_view_piece_no.
    fun setVariableDataRow(sessionStructure: SessionStructure, structure: PieceStructure) {

        // indexOf returns -1 when the piece is not in the list, which would show the number 0.
        val index = sessionStructure.pieces.indexOf(structure)
        binding.textPieceNumber.text = java.lang.String.format(
            Locale.getDefault(),
            resources.getString(R.string.session_view_structure_view_piece_no),
            index + 1
        )

        // A positive distance selects the distance form, appended as its own text followed by m;
        // zero or less falls back to planned time.
        if (structure.plannedDistance > 0) {
            val sb = StringBuilder()
            sb.append(structure.plannedDistance)
            sb.append("m")

            // The rest label is added only for positive rest and uses the piece's own rest, unlike
            // setMultipleData, which uses the structure's rest.
            if (structure.rest > 0) {
                sb.append(", ")
                sb.append(
                    context.getString(
                        R.string.session_overview_structure_rest,
                        TimeUtils.secondsToHHMMSSAdaptive(structure.rest.toFloat())
                    )
                )
            }

            binding.textPieceValue.text = sb.toString()
        } else {
            val sb = StringBuilder()
            // Time form: plannedTime is converted to Float for the formatter, with the same
            // optional rest label after it.
            sb.append(TimeUtils.secondsToHHMMSSAdaptive(structure.plannedTime.toFloat()))
            if (structure.rest > 0) {
                sb.append(", ")
                sb.append(
                    context.getString(
                        R.string.session_overview_structure_rest,
                        TimeUtils.secondsToHHMMSSAdaptive(structure.rest.toFloat())
                    )
                )
            }

            binding.textPieceValue.text = sb.toString()
        }
    }

    // Builds the same value text as setVariableDataRow but clears the piece number; the container
    // uses it for single-piece structures.
    fun setData(structure: PieceStructure) {
        binding.textPieceNumber.text = ""

        if (structure.plannedDistance > 0) {
            val sb = StringBuilder()
            sb.append(structure.plannedDistance)
            sb.append("m")
            if (structure.rest > 0) {
                sb.append(", ")
                sb.append(
                    context.getString(
                        R.string.session_overview_structure_rest,
                        TimeUtils.secondsToHHMMSSAdaptive(structure.rest.toFloat())
                    )
                )
            }

            binding.textPieceValue.text = sb.toString()
        } else {
            val sb = StringBuilder()
            sb.append(TimeUtils.secondsToHHMMSSAdaptive(structure.plannedTime.toFloat()))
            if (structure.rest > 0) {
                sb.append(", ")
                sb.append(
                    context.getString(
                        R.string.session_overview_structure_rest,
                        TimeUtils.secondsToHHMMSSAdaptive(structure.rest.toFloat())
                    )
                )
            }

            binding.textPieceValue.text = sb.toString()
        }
    }

    // Summarises the whole structure in one row as count x first piece's value. For example, 4
    // pieces of distance 500 with positive rest give 4x500m, a comma, then the rest label. The
    // values of the other pieces are never read.
    fun setMultipleData(sessionStructure: SessionStructure) {
        binding.textPieceNumber.text = ""
        // pieces[0]!! throws on a null first entry; its pieceType chooses distance or time for the
        // whole row.
        if (sessionStructure.pieces[0]!!.pieceType.isDistance()) {
            val sb = StringBuilder()
            sb.append(sessionStructure.pieces.size)
            sb.append("x")
            sb.append(sessionStructure.pieces[0]!!.plannedDistance)
            sb.append("m")

            if (sessionStructure.rest > 0) {
                sb.append(", ")
                sb.append(
                    context.getString(
                        R.string.session_overview_structure_rest,
                        TimeUtils.secondsToHHMMSSAdaptive(sessionStructure.rest.toFloat())
                    )
                )
            }

            binding.textPieceValue.text = sb.toString()
        } else {
            val sb = StringBuilder()
            sb.append(sessionStructure.pieces.size)
            sb.append("x")
            sb.append(TimeUtils.secondsToHHMMSSAdaptive(sessionStructure.pieces[0]!!.plannedTime.toFloat()))

            if (sessionStructure.rest > 0) {
                sb.append(", ")
                sb.append(
                    context.getString(
                        R.string.session_overview_structure_rest,
                        TimeUtils.secondsToHHMMSSAdaptive(sessionStructure.rest.toFloat())
                    )
                )
            }

            binding.textPieceValue.text = sb.toString()
        }
    }

    // GONE rather than INVISIBLE, so a hidden divider takes up no space.
    fun showDivider(show: Boolean) {
        binding.divider.visibility = if (show) View.VISIBLE else View.GONE
    }
}
