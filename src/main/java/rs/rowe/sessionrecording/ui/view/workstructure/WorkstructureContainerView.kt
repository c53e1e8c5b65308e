/*
 * Vertical list that rebuilds its rows from an agenda's first session structure on each setData
 * call. A multi-piece structure gets one summary row; a variable or single-piece structure gets
 * one row per piece. The divider is then hidden on the last row.
 */
package rs.rowe.sessionrecording.ui.view.workstructure

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import rs.rowe.coremodels.model.realm.session.Agenda

class WorkstructureContainerView
@JvmOverloads
constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = VERTICAL
    }

    fun setData(agenda: Agenda) {

        // Clears rows from any earlier call so they do not stack; an agenda without pieces leaves
        // the view empty.
        removeAllViews()

        if (agenda.hasPieces()) {
            val session = agenda.session
            // Only the first structure is shown; the !! throws if that entry is null.
            val st = session.sessionStructures[0]!!

            // With if/else, a structure that matches several predicates takes the first branch, so
            // the multi-piece check wins.
            if (st.isMultiPieceStructure()) {
                val v = WorkstructureItemView(context)
                v.setMultipleData(st)
                addView(v)
            } else if (st.isVariablePieceStructure()) {
                for (piece in st.pieces) {
                    val v = WorkstructureItemView(context)
                    v.setVariableDataRow(st, piece)
                    addView(v)
                }
            } else if (st.isSinglePieceStructure()) {
                for (piece in st.pieces) {
                    val v = WorkstructureItemView(context)
                    v.setData(piece)
                    addView(v)
                }
            }

            // The last row has no divider below it
            if (childCount > 0) {
                // Reached only when rows exist; if no structure type matched, childCount stays 0
                // and getChildAt(-1) is never called.
                val child = getChildAt(childCount - 1)
                if (child is WorkstructureItemView) {
                    child.showDivider(false)
                }
            }
        }

    }
}
