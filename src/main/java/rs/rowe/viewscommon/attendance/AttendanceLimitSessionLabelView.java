/*
 * Session-detail version of the limit label that shows an "attending of limit" count together with
 * a coloured status label. It reads the agenda's limit, the attending count from its statistics,
 * and the viewer's attendance flags. Orange marks a full session the viewer does not attend, blue
 * marks open places, and green marks attending, or a full session seen by a non-athlete. The view
 * is hidden when the limit is zero or less.
 */
package rs.rowe.viewscommon.attendance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.viewscommon.R;

public class AttendanceLimitSessionLabelView extends RelativeLayout {
    private TextView textLimitLabel;
    private View limitBackground;
    private TextView textAttendanceLimit;

    public AttendanceLimitSessionLabelView(Context context) {
        super(context);
        init(null, 0);
    }

    public AttendanceLimitSessionLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AttendanceLimitSessionLabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_attendance_session_limit_label, this);
        textLimitLabel = findViewById(R.id.textLimitLabel);
        limitBackground = findViewById(R.id.limitBackground);
        textAttendanceLimit = findViewById(R.id.textAttendanceLimit);
    }

    /**
     * When the limit is positive this dereferences getStatistics() and getAttendance() on every
     * path, so both must be non-null.
     */
    public void setAgenda(Agenda agenda){
//      ako obuhvata limit ikada
        if (agenda.getAttendanceLimit() > 0){
            setVisibility(VISIBLE);
            // The plural form is chosen by the attending count, and both the count and the limit
            // are formatted in. Example: 3 attending with limit 10 uses the plural for 3 with
            // arguments 3 and 10.
            textAttendanceLimit.setText(getResources().getQuantityString(R.plurals.session_att_limit_label, agenda.getStatistics().getAttendingAthletes(),agenda.getStatistics().getAttendingAthletes(), agenda.getAttendanceLimit()));
//          ako je popunjen limit (ako je veci il jednak maksimumu)
            if (agenda.getStatistics().getAttendingAthletes() >= agenda.getAttendanceLimit()){
                // When the session is full, only an athlete who does not attend sees the orange
                // "full" label. An attending athlete and any non-athlete both get the green label.
                if (agenda.getAttendance().isAthlete()){
                    //nije attending
                    if (!agenda.getAttendance().isAttending()) {
                        textLimitLabel.setText(R.string.feed_limit_label1);
                        limitBackground.setBackground(getResources().getDrawable(R.drawable.attendance_limit_orange_background));
                    }
                    //vec je attending
                    else {
                        textLimitLabel.setText(R.string.feed_limit_label3);
                        limitBackground.setBackground(getResources().getDrawable(R.drawable.attendance_limit_green_background));
                    }
                }
                else {
                    textLimitLabel.setText(R.string.feed_limit_label3);
                    limitBackground.setBackground(getResources().getDrawable(R.drawable.attendance_limit_green_background));
                }
            }
//          ako nije popunjen limit
            else {
                //ako nije attendiran
                if (!agenda.getAttendance().isAttending()){
                    textLimitLabel.setText(R.string.feed_limit_label2);
                    limitBackground.setBackground(getResources().getDrawable(R.drawable.attendance_limit_blue_background));
                }
//              attending
                else if (agenda.getAttendance().isAttending()){
                    textLimitLabel.setText(R.string.feed_limit_label3);
                    limitBackground.setBackground(getResources().getDrawable(R.drawable.attendance_limit_green_background));

                }else setVisibility(GONE);
            }
        }
//      limit ne postoji
        else setVisibility(GONE);
    }
}
