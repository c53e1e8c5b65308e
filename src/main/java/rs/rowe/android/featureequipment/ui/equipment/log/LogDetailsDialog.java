/*
 * Shows the details of one equipment assignment in a full-screen dialog. display packs the model
 * into the fragment arguments and shows the dialog. onCreate reads the model back, and
 * onCreateView finds the content container. onViewCreated then fills the container with one row
 * for each field the model has.
 */
package rs.rowe.android.featureequipment.ui.equipment.log;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.android.featureequipment.R;
import rs.rowe.android.featureequipment.ui.views.LastLogView;
import rs.rowe.core.ui.dialog.FullScreenDialogFragment;
import rs.rowe.coremodels.model.domain.equipment.EquipmentAssignementModel;

public class LogDetailsDialog extends FullScreenDialogFragment {

    /**
     * The model goes through the arguments Bundle, so it is restored when the system recreates the
     * fragment. putSerializable requires the model to be Serializable, and the dialog is shown
     * with no tag.
     */
    public static LogDetailsDialog display(FragmentManager fragmentManager, EquipmentAssignementModel model) {
        LogDetailsDialog logDetailsDialog = new LogDetailsDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable("model", model);
        logDetailsDialog.setArguments(arguments);
        logDetailsDialog.show(fragmentManager, null);
        return logDetailsDialog;
    }

    private EquipmentAssignementModel model;
    private LinearLayout layoutContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This assumes the dialog was built by display. Without arguments, getArguments returns
        // null and this line throws.
        model = (EquipmentAssignementModel) getArguments().getSerializable("model");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View V = inflater.inflate(R.layout.fragment_log_details, container, false);
        layoutContent = V.findViewById(R.id.layoutContent);
        return V;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears whatever the inflated layout put in the container, so it holds only the rows
        // added below.
        layoutContent.removeAllViews();
        // An id of zero or less counts as no assignee. The row shows a bold label, a line break,
        // then the name in the main colour, both at 17sp.
        if (model.getAssignedToId() > 0) {
            LastLogView logItem = new LastLogView(getContext());
            logItem.setData(new Spanner()
                    .append(getString(R.string.equipment_detail_assigned_to), Spans.bold(), Spans.sizeSP(17))
                    .append("\n")
                    .append(model.getAssignedToName(), Spans.sizeSP(17), Spans.foreground(getResources().getColor(R.color.main)))
            );
            layoutContent.addView(logItem);
        }

        // The session row follows the same rule: a session id of 0 or below skips it.
        if (model.getSessionId() > 0) {
            LastLogView logItem = new LastLogView(getContext());
            logItem.setData(new Spanner()
                    .append(getString(R.string.equipment_detail_session_name), Spans.bold(), Spans.sizeSP(17))
                    .append("\n")
                    .append(model.getSessionName(), Spans.sizeSP(17), Spans.foreground(getResources().getColor(R.color.main)))
            );
            layoutContent.addView(logItem);
        }

        // The assigned-by and date rows hide their arrow. The rows above leave the arrow as
        // LastLogView sets it by default.
        if (model.getAssigneeId() > 0) {
            LastLogView logItem = new LastLogView(getContext());
            logItem.setData(new Spanner()
                    .append(getString(R.string.equipment_detail_assigned_by), Spans.bold(), Spans.sizeSP(17))
                    .append("\n")
                    .append(model.getAssigneeName(), Spans.sizeSP(17))
            );
            logItem.showArrow(false);
            layoutContent.addView(logItem);
        }

        // The date row appears only when an assigned date exists. toDate converts it so it can be
        // formatted with the context's long date format.
        if (model.getAssignedDate() != null) {
            LastLogView logItem = new LastLogView(getContext());
            logItem.setData(new Spanner()
                    .append(getString(R.string.equipment_detail_assigned_at), Spans.bold(), Spans.sizeSP(17))
                    .append("\n")
                    .append(DateFormat.getLongDateFormat(getContext()).format(model.getAssignedDate().toDate()), Spans.sizeSP(17))
            );
            logItem.showArrow(false);
            layoutContent.addView(logItem);
        }
    }

}
