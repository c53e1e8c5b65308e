/*
 * Shows one note's linked session as a compact row of date, time range, name and sport icon, or
 * hides itself entirely when the note has no session. Each constructor calls init, which inflates
 * the row layout and caches its child views, so either setData overload can be called any time
 * after construction. The two setData overloads build the same date and time strings, one from a
 * Note's Agenda and one from a NoteViewModel's flattened agenda fields. Visibility is set on every
 * call, so a recycled view that was hidden for one note becomes visible again for the next.
 */
package rs.rowe.featurenotes.ui.views;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurenotes.R;
import rs.rowe.viewscommon.session.SessionTypeImageView;

/**
 * Session view used in notes module to present simple session view information.
 */
public class NotesSessionView extends RelativeLayout {

    /**
     * Holds the last Note given to setData(Note); setData(NoteViewModel) leaves it unchanged.
     */
    private Note note;

    private TextView textTime;
    private TextView textDate;
    private TextView textName;
    private SessionTypeImageView sessionTypeImageView;

    public NotesSessionView(Context context) {
        super(context);
        init();
    }

    public NotesSessionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotesSessionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NotesSessionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the layout with this view as parent and looks up the four children; setData relies
     * on these fields being set, which is why every constructor calls this.
     */
    private void init() {
        inflate(getContext(), R.layout.item_note_session_view, this);
        sessionTypeImageView = (SessionTypeImageView) findViewById(R.id.sessionTypeImageView);
        textTime = (TextView) findViewById(R.id.textTime);
        textDate = (TextView) findViewById(R.id.textDate);
        textName = (TextView) findViewById(R.id.textName);
    }

    public void setData(Note note) {
        this.note = note;

        // A note without an agenda has no session to show, so the whole row is removed from layout
        // rather than left blank.
        if (note.getAgenda() == null) {
            setVisibility(GONE);
        } else {
            Agenda agenda = note.getAgenda();
            setVisibility(VISIBLE);

            DateTime startDateTime = agenda.getStartDateTime();
            DateTime endDateTime = agenda.getEndDateTime();

            // Compares calendar days, not instants: 09:00 to 17:00 on the same day shows one
            // medium date, while a session ending the next day shows "start - end" with both
            // dates.
            String dateString = startDateTime.toLocalDate().isEqual(endDateTime.toLocalDate()) ?
                    DateFormat.getMediumDateFormat(getContext()).format(startDateTime.toDate()) :
                    DateFormat.getMediumDateFormat(getContext()).format(startDateTime.toDate()) + " - " +
                            DateFormat.getMediumDateFormat(getContext()).format(endDateTime.toDate());

            // All-day sessions show a fixed label instead of times; otherwise the "HH:mm-" pattern
            // plus a space gives, for example, "09:00- 10:30".
            String timeString = agenda.isAllDayEvent() ? getContext().getString(R.string.session_view_all_day_event) :
                    DateTimeFormat.forPattern("HH:mm-").print(startDateTime) + " " + DateTimeFormat.forPattern
                            ("HH:mm").print(endDateTime);

            textDate.setText(dateString);
            textTime.setText(timeString);
            textName.setText(agenda.getName());
            sessionTypeImageView.setBlackSport(agenda);
        }
    }

    public void setData(NoteViewModel note) {
        // An event id of zero or below means the note is not linked to a session, so the row is
        // hidden.
        if (note.getEventId() > 0) {
            setVisibility(VISIBLE);

            DateTime startDateTime = note.getAgendaStartDate();
            DateTime endDateTime = note.getAgendaEndDate();

            String dateString = startDateTime.toLocalDate().isEqual(endDateTime.toLocalDate()) ?
                    DateFormat.getMediumDateFormat(getContext()).format(startDateTime.toDate()) :
                    DateFormat.getMediumDateFormat(getContext()).format(startDateTime.toDate()) + " - " +
                            DateFormat.getMediumDateFormat(getContext()).format(endDateTime.toDate());

            String timeString = note.isAllDayEvent() ? getContext().getString(R.string.session_view_all_day_event) :
                    DateTimeFormat.forPattern("HH:mm-").print(startDateTime)
                            + " " + DateTimeFormat.forPattern("HH:mm").print(endDateTime);

            textDate.setText(dateString);
            textTime.setText(timeString);
            textName.setText(note.getAgendaName());
            // Passes the sport id and the agenda-event flag instead of an Agenda object, since the
            // view model carries no Agenda.
            sessionTypeImageView.setBlackSport(note.getSportId(), note.isAgendaEvent());
        } else {
            setVisibility(GONE);
        }
    }
}
