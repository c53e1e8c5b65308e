/*
 * Row of four toggles (attending, not attending, ill, injured) with a progress bar that can
 * replace the row. setAgenda stores the agenda id and mirrors the agenda's attendance flags into
 * the toggles without firing callbacks. Taps build a SetAttendanceModel from the current toggle
 * states and pass it to the registered callback. Attending and not attending exclude each other,
 * while ill and injured toggle on their own. Until setAgenda is called, agendaId stays at its
 * default of 0.
 */
package rs.rowe.viewscommon.attendance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import rs.rowe.coremodels.model.domain.SetAttendanceModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.viewscommon.R;

public class AttendanceQuickView extends LinearLayout {

    AttendanceQuickItem viewAttending;
    AttendanceQuickItem viewNotAttending;
    AttendanceQuickItem viewIll;
    AttendanceQuickItem viewInjured;
    ProgressBar progressAttendance;
    LinearLayout attendanceContent;
    private IAttendanceChanged callback;
    private int agendaId;

    public AttendanceQuickView(Context context) {
        super(context);
        init(null, 0);
    }

    public AttendanceQuickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AttendanceQuickView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_quick_attendance, this);
        viewAttending = findViewById(R.id.statusAttending);
        viewNotAttending = findViewById(R.id.statusNotAttending);
        viewIll = findViewById(R.id.statusIll);
        viewInjured = findViewById(R.id.statusInjured);
        progressAttendance = findViewById(R.id.progressAttendance);
        attendanceContent = findViewById(R.id.attendanceContent);

        // The item has already flipped its own state before this runs, so isClicked gives the new
        // value. Data is sent only when attending became selected. A second tap that deselects it
        // leaves both choices cleared and sends nothing.
        viewAttending.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewNotAttending.setClicked(false);
                if (viewAttending.isClicked() && callback != null) sendData();
            }
        });
        // Example: with attending selected, tapping this selects not attending, clears attending
        // and sends a model with attending false.
        viewNotAttending.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewAttending.setClicked(false);
                if (viewNotAttending.isClicked() && callback != null) sendData();
            }
        });
        // Ill and injured send on every tap, whether the toggle was selected or cleared.
        viewIll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) sendData();
            }
        });
        viewInjured.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) sendData();
            }
        });
    }

    private void sendData() {
        // Not attending is not passed on its own; it shows up as attending false. The model gets
        // the agenda id, then the attending, ill and injured flags, then a fixed false.
        callback.onAttendanceChanged(new SetAttendanceModel(agendaId, viewAttending.isClicked(), viewIll.isClicked(), viewInjured.isClicked(), false));
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the hidden part, so the row does not change
     * size while the progress bar shows.
     */
    public void showProgress(boolean show) {
        if (show) {
            progressAttendance.setVisibility(VISIBLE);
            attendanceContent.setVisibility(INVISIBLE);
        } else {
            progressAttendance.setVisibility(INVISIBLE);
            attendanceContent.setVisibility(VISIBLE);
        }
    }

    public void setAgenda(Agenda agenda) {
        this.agendaId = agenda.getId();
        // With no attendance, the toggles keep whatever state they already had while agendaId
        // still changes.
        if (agenda.getAttendance() != null) {
            // setClicked does not call the tap listeners, so filling in from the agenda sends
            // nothing to the callback.
            viewAttending.setClicked(agenda.getAttendance().isAttending());
            viewNotAttending.setClicked(!agenda.getAttendance().isAttending());
            viewIll.setClicked(agenda.getAttendance().isIll());
            viewInjured.setClicked(agenda.getAttendance().isInjured());
        }
    }

    public boolean isAttending() {
        return viewAttending.isClicked();
    }

    public boolean isNotAttending() {
        return viewNotAttending.isClicked();
    }

    public boolean isInjured() {
        return viewInjured.isClicked();
    }

    public boolean isIll() {
        return viewIll.isClicked();
    }

    /**
     * Until a callback is set, taps still toggle the items but nothing is reported.
     */
    public void setCallback(IAttendanceChanged callback) {
        this.callback = callback;
    }

    /**
     * Receives a new model after each tap that leads to a send.
     */
    public interface IAttendanceChanged {
        void onAttendanceChanged(SetAttendanceModel attendanceModel);
    }
}
