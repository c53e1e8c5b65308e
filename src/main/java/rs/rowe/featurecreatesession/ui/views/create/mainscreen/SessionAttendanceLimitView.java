/*
 * Shows the attendance limit from a CreateSessionModel as one clickable line. The view keeps no
 * model, so setModel must be called again after the limit changes.
 */
package rs.rowe.featurecreatesession.ui.views.create.mainscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.featurecreatesession.R;

public class SessionAttendanceLimitView extends LinearLayout {

    private static final String TAG = "SessionAttendanceLimitView";

    private TextView textAttLimit;

    public SessionAttendanceLimitView(Context context) {
        super(context);
        init();
    }

    public SessionAttendanceLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SessionAttendanceLimitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_create_sesion_att_limit, this);
        textAttLimit = findViewById(R.id.textAttLimit);
        // Makes the whole row respond to a click listener set from outside.
        setClickable(true);
    }

    public void setModel(CreateSessionModel model) {
        // A limit of zero or less counts as unlimited and is shown in grey-brown. A positive limit
        // picks the plural form by count and inserts the number, so 1 and 5 may read differently,
        // in black.
        if (model.getAttendanceLimit() > 0) {
            textAttLimit.setText(getContext().getResources().getQuantityString(R.plurals.create_session_attendance_set, model.getAttendanceLimit(), model.getAttendanceLimit()));
            textAttLimit.setTextColor(getResources().getColor(R.color.black));
        } else {
            textAttLimit.setText(R.string.create_session_att_unlimited);
            textAttLimit.setTextColor(getResources().getColor(R.color.greyish_brown));
        }
    }
}
