/*
 * Rebuilds a vertical list of work-structure rows for an Agenda each time setData is called,
 * dropping the previous rows first. Events get no rows. Sports outside the SC group get a
 * planned-value row and, when there are pieces, a title plus piece rows from the first session
 * structure, as water or ergo rows depending on the sport. SC-group sports get a planned SC value
 * row and one SCGroupView per structure, each wired to the shared ISCStructureCallback, which must
 * therefore be set before setData reaches that branch.
 */
package rs.rowe.featuresession.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.featuresession.R
import rs.rowe.featuresession.ui.views.workstructure.ErgoPieceView
import rs.rowe.featuresession.ui.views.workstructure.ISCStructureCallback
import rs.rowe.featuresession.ui.views.workstructure.PlannedSCValueView
import rs.rowe.featuresession.ui.views.workstructure.PlannedValueView
import rs.rowe.featuresession.ui.views.workstructure.SCGroupView
import rs.rowe.featuresession.ui.views.workstructure.WaterPieceView

/**
 * Work structure views
 */
class SessionDetailWorkStructureView : LinearLayout {
    /**
     * Handed to every SCGroupView as it is built; a SC-group agenda with structures throws if this
     * was never set.
     */
    private lateinit var scStructureCallback: ISCStructureCallback

    init {
        orientation = VERTICAL
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setScStructureCallback(scStructureCallback: ISCStructureCallback) {
        this.scStructureCallback = scStructureCallback
    }


    fun setData(agenda: Agenda) {
        // Remove all views
        removeAllViews()

        if (agenda.isEvent)
            return

        val sport = agenda.sport
        if (!sport!!.isSCSportGroup) {
            val valueView = PlannedValueView(context)
            valueView.setAgenda(agenda)
            addView(valueView)
            if (agenda.hasPieces()) {
                val titleView = LayoutInflater.from(context).inflate(R.layout.workstructure_title_view, null)
                addView(titleView)
                // Only the first structure is shown for these sports; session must not be null and
                // must hold at least one structure.
                val structure = agenda.session!!.sessionStructures[0]
                // A plain structure gets one row per piece; multi-piece or
                // variable-with-same-pieces structures are drawn as one repeatable row instead.
                if (!structure.isMultiPieceStructure && !structure.isVariableWithSamePieces) {
                    for (piece in structure.pieces!!) {
                        if (sport.isWaterSportGroup) {
                            val pieceView = WaterPieceView(context)
                            pieceView.setData(agenda, structure, piece)
                            addView(pieceView)
                        } else {
                            val pieceView = ErgoPieceView(context)
                            pieceView.setData(structure, piece)
                            addView(pieceView)
                        }
                    }
                } else {
                    if (sport.isWaterSportGroup) {
                        val pieceView = WaterPieceView(context)
                        pieceView.setRepeatableStructure(agenda, structure)
                        addView(pieceView)
                    } else {
                        val pieceView = ErgoPieceView(context)
                        pieceView.setRepeatableData(structure)
                        addView(pieceView)
                    }
                }
                // The last ergo row hides its divider so the list does not end on a line; a
                // trailing water row keeps its divider.
                if (childCount > 0) {
                    val view = getChildAt(childCount - 1)
                    if (view is ErgoPieceView) {
                        view.showDivider(false)
                    }
                }

            }
        } else {
            val valueView = PlannedSCValueView(context)
            valueView.setAgenda(agenda)
            addView(valueView)
            // Session must not be null here, but a null or empty structure list just leaves the
            // value row alone.
            val agendaStructures = agenda.session!!.sessionStructures
            if (agendaStructures != null && !agendaStructures.isEmpty()) {
                val titleView = LayoutInflater.from(context).inflate(R.layout.workstructure_title_view, null)
                addView(titleView)
                for (structure in agendaStructures) {
                    val scGroupView = SCGroupView(context)
                    scGroupView.setCallback(scStructureCallback)
                    scGroupView.setData(agenda, structure)
                    addView(scGroupView)
                }
                // As in the other branch, the last SC group hides its divider.
                if (childCount > 0) {
                    val view = getChildAt(childCount - 1)
                    if (view is SCGroupView) {
                        view.showDivider(false)
                    }
                }
            }
        }
    }
}
