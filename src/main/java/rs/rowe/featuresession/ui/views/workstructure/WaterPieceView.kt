/*
 * Builds the one-line text for a water piece in a session structure. The text is either one
 * piece's number, planned distance or time, and rest, or a summary line covering all pieces of a
 * repeatable structure. setData describes a single piece and setRepeatableStructure describes the
 * whole group. Both write the same two text views, so whichever call runs last decides what is
 * shown.
 */
package rs.rowe.featuresession.ui.views.workstructure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.WaterPieceViewBinding
import rs.rowe.utility.utils.TimeUtils

class WaterPieceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private val binding = WaterPieceViewBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var pieceStructure: PieceStructure

    fun setData(agenda: Agenda, sessionStructure: SessionStructure, pieceStructure: PieceStructure) {
        this.pieceStructure = pieceStructure
        // indexOf gives a 0-based position that is shown 1-based. A piece that is not in the list
        // gives -1 and displays as 0.
        val pieceNumber = sessionStructure.pieces.indexOf(pieceStructure)
        binding.textPieceNumber.text = resources.getString(R.string.session_view_structure_view_piece_no, pieceNumber + 1)
        val value = StringBuilder()
        // Distance takes priority, so a piece with both a positive distance and a time shows only
        // the distance, e.g. 500 gives "500m". When the distance is 0 or less, the planned time is
        // formatted instead.
        if (pieceStructure.plannedDistance > 0) {
            value.append(pieceStructure.plannedDistance)
            value.append("m")
        } else {
            value.append(TimeUtils.secondsToHHMMSSAdaptive(pieceStructure.plannedTime.toFloat()))
        }
        // Rest is appended only when it is positive, giving text such as "500m, " followed by the
        // formatted rest string.
        if (pieceStructure.rest > 0) {
            value.append(", ")
            value.append(
                context.getString(
                    R.string.session_overview_structure_rest,
                    TimeUtils.secondsToHHMMSSAdaptive(pieceStructure.rest.toFloat())
                )
            )
        }
        binding.textPieceValue.text = value.toString()
    }

    fun setRepeatableStructure(agenda: Agenda, sessionStructure: SessionStructure) {
        binding.textPieceNumber.text = resources.getString(R.string.session_view_structure_view_all_pieces)
        // Only the first piece decides the type and length shown for the whole group. The pieces
        // list needs at least one entry, because index 0 is read with !!.
        if (sessionStructure.pieces[0]!!.pieceType.isDistance) {
            //Distance pieces
            val value = StringBuilder()
            // Produces text like "4 x 500m" for four pieces. The rest appended below is the
            // structure-level rest, not each piece's own rest.
            value.append(sessionStructure.pieces.size)
            value.append(" x ")
            value.append(sessionStructure.pieces[0]!!.plannedDistance)
            value.append("m")
            if (sessionStructure.rest > 0) {
                value.append(", ")
                value.append(
                    context.getString(
                        R.string.session_overview_structure_rest,
                        TimeUtils.secondsToHHMMSSAdaptive(sessionStructure.rest.toFloat())
                    )
                )
            }
            binding.textPieceValue.text = value.toString()
        } else {
            //Time pieces
            val value = StringBuilder()
            value.append(sessionStructure.pieces.size)
            value.append(" x ")
            value.append(TimeUtils.secondsToHHMMSSAdaptive(sessionStructure.pieces[0]!!.plannedTime.toFloat()))
            if (sessionStructure.rest > 0) {
                value.append(", ")
                value.append(
                    context.getString(
                        R.string.session_overview_structure_rest,
                        TimeUtils.secondsToHHMMSSAdaptive(sessionStructure.rest.toFloat())
                    )
                )
            }
            binding.textPieceValue.text = value.toString()
        }
    }
}
