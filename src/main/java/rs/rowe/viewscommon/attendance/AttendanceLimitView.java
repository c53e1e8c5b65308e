/*
 * Shows attendance as a "current/max" text and hides itself when the agenda has no limit. Callers
 * without a view model can instead drive visibility and text directly through setLimited and
 * setLimitText.
 */
package rs.rowe.viewscommon.attendance;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.feed.today.TodayAgendaViewModel;
import rs.rowe.viewscommon.R;

public class AttendanceLimitView extends LinearLayout {
    private TextView textAttendanceLimit;

    public AttendanceLimitView(Context context) {
        super(context);
        init(null, 0);
    }

    public AttendanceLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AttendanceLimitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_attendance_limit, this);
        textAttendanceLimit = findViewById(R.id.textAttendanceLimit);
    }

    public void setAgenda(TodayAgendaViewModel agenda){

        // When there is no limit the view becomes GONE, and the text keeps whatever it held
        // before.
        if (agenda.isHasAttendanceLimit()){
            this.setVisibility(VISIBLE);
            // The ints are joined by string concatenation. Example: current 7 and max 12 shows
            // "7/12".
            textAttendanceLimit.setText(agenda.getCurrentAttendance() + "/" + agenda.getMaxAttendance());
        }else {
            this.setVisibility(GONE);
        }
    }

    /**
     * Changes only visibility; the text is left as it was.
     */
    public void setLimited(boolean isLimited){
        this.setVisibility(isLimited?VISIBLE:GONE);
    }
    public void setLimitText(String text){
        this.textAttendanceLimit.setText(text);
    }
}
