/*
 * Shows one agenda entry as a card with its name, planned distance and planned time, a combined
 * time-and-date line, a sport icon and an attendance control. Every constructor calls init, which
 * inflates the layout and looks up the child views by id, so setAgenda and setNothingToday can
 * fill them any time after construction. Attendance callbacks and the progress flag are passed
 * straight through to the embedded AttendanceQuickView.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.attendance.AttendanceQuickView;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public class AgendaTodayItem extends LinearLayout {

    private static final int IMAGE_ALPHA = 179;

    private TextView text;

    private SessionTypeImageView imageSessionType;
    private TextView textSessionDate;
    private TextView sessionName;
    private TextView textDistance;
    private View layoutDistance;
    private View layoutTime;
    private TextView textTime;
    private AttendanceQuickView viewAttendance;
    private View progressFavouriteSession;

    public AgendaTodayItem(Context context) {
        super(context);
        init(null, 0);
    }

    public AgendaTodayItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AgendaTodayItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.item_agenda_today, this);

        imageSessionType = findViewById(R.id.imageSessionType);
        textSessionDate = findViewById(R.id.textSessionDate);
        sessionName = findViewById(R.id.sessionName);
        textDistance = findViewById(R.id.textDistance);
        layoutDistance = findViewById(R.id.layoutDistance);
        layoutTime = findViewById(R.id.layoutTime);
        textTime = findViewById(R.id.textTime);
        viewAttendance = findViewById(R.id.viewAttendance);
    }

    public void setNothingToday() {
        sessionName.setText(R.string.session_today_view_nothing_today);
    }

    public void setAgenda(Agenda agenda) {
        sessionName.setText(agenda.getName());
        DateTime startTime = agenda.getStartDateTime();
        DateTime endTime = agenda.getEndDateTime();

        // A null distance shows a dash; otherwise an m suffix is added, e.g. 2000 is shown as
        // 2000m.
        if (agenda.getPlannedDistance() != null) {
            textDistance.setText(agenda.getPlannedDistance() + "m");
        } else {
            textDistance.setText("-");
        }

        // The long cast drops the fraction, so "3600.7" is formatted as 3600 seconds; a
        // non-numeric string makes Float.parseFloat throw out of setAgenda.
        if (agenda.getPlannedTime() != null) {
            // planned time is stored as a decimal string of seconds
            textTime.setText(TimeUtils.secondsToHMMWithIndicators((long) Float.parseFloat(agenda.getPlannedTime())));
        } else {
            textTime.setText("-");
        }

        // Uses the device's locale date format rather than a fixed pattern.
        java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(getContext());
        String dateText;
        // Compares calendar days, so an agenda that starts and ends on the same day shows one
        // date, and one that spans days shows "start - end".
        if (startTime.toLocalDate().isEqual(endTime.toLocalDate())) {
            dateText = dateFormat.format(startTime.toDate());
        } else {
            dateText = dateFormat.format(startTime.toDate()) + " - " + dateFormat.format(endTime.toDate());
        }

        String timeText;
        if (agenda.isAllDayEvent()) {
            timeText = getContext().getString(R.string.session_view_all_day_event);
        } else {
            // The first pattern ends with a hyphen, so 09:00 to 10:30 prints as "09:00- 10:30".
            timeText = DateTimeFormat.forPattern("HH:mm-").print(startTime) +
                    " " +
                    DateTimeFormat.forPattern("HH:mm").print(endTime);
        }

        // The time text comes first, then the date text, joined by a space.
        textSessionDate.setText(timeText + " " + dateText);
        imageSessionType.setBlackSport(agenda.getSport().getId(), agenda.isEvent());

        viewAttendance.setAgenda(agenda);
    }

    public void setCallback(AttendanceQuickView.IAttendanceChanged callback) {
        viewAttendance.setCallback(callback);
    }

    public void showAttendanceProgress(boolean show) {
        viewAttendance.showProgress(show);
    }
}
