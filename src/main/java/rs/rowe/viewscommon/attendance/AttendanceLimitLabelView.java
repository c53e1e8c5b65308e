/*
 * Shows a coloured label for an agenda that has an attendance limit, telling a viewer who does not
 * attend whether the limit is full or still open. The view inflates its own layout and keeps the
 * label text and background view. Each call to setAgenda picks the text and background from the
 * agenda's counts and attending flag. The whole view is hidden when there is no limit or the
 * viewer already attends.
 */
package rs.rowe.viewscommon.attendance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.feed.today.TodayAgendaViewModel;
import rs.rowe.viewscommon.R;

public class AttendanceLimitLabelView extends RelativeLayout {
    private TextView textLimitLabel;
    private View limitBackground;

    public AttendanceLimitLabelView(Context context) {
        super(context);
        init(null, 0);
    }

    public AttendanceLimitLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AttendanceLimitLabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * The layout is inflated with this view as its root, so the two children are found only after
     * the inflate call.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_attendance_limit_label, this);
        textLimitLabel = findViewById(R.id.textLimitLabel);
        limitBackground = findViewById(R.id.limitBackground);
    }

    /**
     * Visibility is set to VISIBLE first so a view hidden by an earlier call shows again. Example:
     * current 20 and max 20 while not attending gives the orange "full" label; current 12 and max
     * 20 gives the blue label.
     */
    public void setAgenda(TodayAgendaViewModel agenda){
//      ako obuhvata limit ikada
        if (agenda.isHasAttendanceLimit()){
            setVisibility(View.VISIBLE);
//          ako je popunjen limit (ako je veci il jednak maksimumu)
            if (agenda.getCurrentAttendance() >= agenda.getMaxAttendance()){
                if (!agenda.isAttending()){
                    textLimitLabel.setText(R.string.feed_limit_label1);
                    limitBackground.setBackground(getResources().getDrawable(R.drawable.attendance_limit_orange_background));
                }
//              attending
                else setVisibility(GONE);
            }
//          ako nije popunjen limit
            else {
                if (!agenda.isAttending()){
                    textLimitLabel.setText(R.string.feed_limit_label2);
                    limitBackground.setBackground(getResources().getDrawable(R.drawable.attendance_limit_blue_background));
                }
//              attending
                else setVisibility(GONE);
            }
        }
//      limit ne postoji
        else setVisibility(GONE);
    }
}
