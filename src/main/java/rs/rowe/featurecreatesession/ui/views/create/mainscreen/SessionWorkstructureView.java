/*
 * Turns a create-session model's work structure into one multi-line summary and shows it in a
 * single text view inflated from the view's own layout. The work structure is a single piece,
 * multiple pieces, variable pieces or SC groups. setModel and setStructure both lead to the same
 * rendering; a StringBuilder collects the lines for the matching structure type and is written to
 * the text view once at the end. buildSinglePiece formats one piece and is shared by the
 * single-piece and variable-piece branches. The only state kept between calls is the cached text
 * view.
 */
package rs.rowe.featurecreatesession.ui.views.create.mainscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.MultiPieceStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SCStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SinglePieceStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.StructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.VariablePieceStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCGroupViewModel;
import rs.rowe.featurecreatesession.R;
import rs.rowe.utility.utils.TimeUtils;

public class SessionWorkstructureView extends LinearLayout {

    private static final String TAG = "SessionWorkstructureView";
    /**
     * Found once in init and rewritten on every setStructure call, so setStructure must not run
     * before a constructor has finished.
     */
    private TextView textWorkstructure;


    public SessionWorkstructureView(Context context) {
        super(context);
        init();
    }

    public SessionWorkstructureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SessionWorkstructureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this after super, so the layout is inflated into this LinearLayout
     * and the text view is cached before any model can be set. The view is made clickable so that
     * the whole block accepts clicks.
     */
    private void init() {
        inflate(getContext(), R.layout.view_create_sesion_workstructure, this);

        textWorkstructure = findViewById(R.id.textWorkstructure);

        setClickable(true);
    }

    public void setModel(CreateSessionModel model) {
        setStructure(model);
    }

    /**
     * Builds the text from scratch on each call, so the shown text always reflects only the latest
     * model. A structure type that matches no branch leaves the builder empty and clears the text.
     */
    public void setStructure(CreateSessionModel sessionModel) {

        // The structure must be non-null, because isEmptyModel is called on it without a check.
        StructureViewModel model = sessionModel.getStructure();

        if (model.isEmptyModel()) {
            textWorkstructure.setText(R.string.create_session_add_a_workstructure_to_collect_training_data);
        } else {

            StringBuilder builder = new StringBuilder();

            // This check runs before the per-type branches, so the single, multi and variable
            // branches below only ever run when the session has pieces. SC structures skip the
            // pieces check entirely.
            if ((model instanceof SinglePieceStructureViewModel || model instanceof MultiPieceStructureViewModel || model instanceof VariablePieceStructureViewModel) && !sessionModel.hasPieces()) {
                builder.append(getContext().getString(R.string.create_sesion_workstructure_no_pieces)).append("\n");
            } else if (model instanceof SinglePieceStructureViewModel) {
                builder.append(getContext().getString(R.string.create_sesion_workstructure_single_piece))
                        .append("\n\n");
                SinglePieceStructureViewModel singlePieceStructureViewModel = (SinglePieceStructureViewModel) model;
                buildSinglePiece(builder, singlePieceStructureViewModel);
            } else if (model instanceof MultiPieceStructureViewModel) {
                MultiPieceStructureViewModel multiPieceStructureViewModel = (MultiPieceStructureViewModel) model;
                builder.append(getContext().getString(R.string.create_sesion_workstructure_multi_piece)).append("\n\n");

                // Distance takes precedence over time; the split is printed only under whichever
                // of the two is present. With distance the split uses the metres string; with time
                // it goes through TimeUtils.secondsToHHMMSS.
                if (multiPieceStructureViewModel.getDistance() != null) {
                    builder.append(getContext().getString(R.string.create_session_workstructure_distance,
                            multiPieceStructureViewModel.getDistance()));
                    if (multiPieceStructureViewModel.getSplitLength() != null) {
                        builder.append("\n").append(getContext().getString(R.string.create_session_worstructure_split_m,
                                multiPieceStructureViewModel.getSplitLength()));
                    }
                } else if (multiPieceStructureViewModel.getTime() != null) {
                    // Time, split and rest here are parsed with Long.parseLong, so they must be
                    // whole-second strings such as "120". A value like "90.5" throws
                    // NumberFormatException, whereas the single-piece path parses floats.
                    builder.append(getContext().getString(R.string.create_session_worstructure_time,
                            TimeUtils.secondsToHHMMSS(Long.parseLong(multiPieceStructureViewModel.getTime()))));
                    if (multiPieceStructureViewModel.getSplitLength() != null) {
                        builder.append("\n").append(getContext().getString(R.string.create_session_worstructure_split,
                                TimeUtils.secondsToHHMMSS(Long.parseLong(multiPieceStructureViewModel.getSplitLength()))));
                    }
                }
                // Ends the distance or time block; when neither is set this still adds an empty
                // line after the title's blank line.
                builder.append("\n");

                if (multiPieceStructureViewModel.getRepetition() != null) {
                    builder.append(getContext().getString(R.string.create_session_structure_repetitions,
                            multiPieceStructureViewModel.getRepetition()));
                    builder.append("\n");
                }

                if (multiPieceStructureViewModel.getRest() != null) {
                    builder.append(getContext().getString(R.string.create_session_structure_rest,
                            TimeUtils.secondsToHHMMSS(Long.parseLong(multiPieceStructureViewModel.getRest()))));
                    builder.append("\n");
                }
            } else if (model instanceof VariablePieceStructureViewModel) {
                VariablePieceStructureViewModel multiPieceStructureViewModel = (VariablePieceStructureViewModel) model;
                builder.append(getContext().getString(R.string.create_sesion_workstructure_variable_pieces)).append("\n\n");

                // Pieces are numbered from 1 (i + 1), and each piece is rendered by the same
                // helper as a single-piece structure, followed by a blank line.
                for (int i = 0; i < multiPieceStructureViewModel.getItems().size(); i++) {
                    builder.append(getContext().getString(R.string.create_session_workstructure_variable_piece_no, i + 1))
                            .append("\n");

                    buildSinglePiece(builder, multiPieceStructureViewModel.getItems().get(i));
                    builder.append("\n\n");
                }
            } else if (model instanceof SCStructureViewModel) {

                SCStructureViewModel scStructureViewModel = (SCStructureViewModel) model;

                builder.append(getContext().getString(R.string.create_sesion_workstructure_sc)).append("\n\n");


                // For each group this writes its name, then its athlete count and exercise count,
                // taken as list sizes; an SC structure with no groups shows only the title.
                for (int i = 0; i < scStructureViewModel.getItems().size(); i++) {

                    SCGroupViewModel scGroupViewModel = scStructureViewModel.getItems().get(i);
                    builder.append(scGroupViewModel.getName()).append("\n");
                    builder.append(getContext().getString(R.string.create_sesion_workstructure_total_athletes, scGroupViewModel.getAthletes().size()))
                            .append("\n");
                    builder.append(getContext().getString(R.string.create_sesion_workstructure_total_exc, scGroupViewModel.getExcersizes().size()))
                            .append("\n");

                }

            }

            // Only one trailing newline is removed. Text ending in "\n\n", as the variable-piece
            // branch produces, keeps one trailing newline.
            String str = builder.toString();
            if (str.endsWith("\n")) {
                str = str.substring(0, str.length() - 1);
            }

            textWorkstructure.setText(str);
        }
    }

    /**
     * Appends one piece's lines without a trailing newline, leaving the separators to the caller.
     * Distance is preferred over time, and the split line only follows whichever of the two was
     * written.
     */
    private void buildSinglePiece(StringBuilder builder, SinglePieceStructureViewModel singlePieceStructureViewModel) {
        if (singlePieceStructureViewModel.getDistance() != null) {
            builder.append(getContext().getString(R.string.create_session_workstructure_distance,
                    singlePieceStructureViewModel.getDistance()));
            if (singlePieceStructureViewModel.getSplitLength() != null) {
                builder.append("\n");
                builder.append(getContext().getString(R.string.create_session_worstructure_split_m, singlePieceStructureViewModel.getSplitLength()));
            }
        } else if (singlePieceStructureViewModel.getTime() != null) {
            // Values are parsed as floats here, so fractional seconds like "30.5" are accepted
            // before formatting.
            builder.append(getContext().getString(R.string.create_session_worstructure_time,
                    TimeUtils.secondsToHHMMSS(Float.parseFloat(singlePieceStructureViewModel.getTime()))));
            if (singlePieceStructureViewModel.getSplitLength() != null) {
                builder.append("\n");
                builder.append(getContext().getString(R.string.create_session_worstructure_split,
                        TimeUtils.secondsToHHMMSS(Float.parseFloat(singlePieceStructureViewModel.getSplitLength()))));
            }
        }
        // Rest is appended independently of distance and time, always preceded by a newline. If a
        // piece has only rest, its text therefore starts with an empty line.
        if (singlePieceStructureViewModel.getRest() != null) {
            builder.append("\n");
            builder.append(getContext().getString(R.string.create_session_structure_rest, TimeUtils.secondsToHHMMSS(Float.parseFloat(singlePieceStructureViewModel.getRest()))));
        }
    }

}
