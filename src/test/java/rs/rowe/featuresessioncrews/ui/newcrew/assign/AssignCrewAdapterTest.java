/*
 * Robolectric test of AssignCrewAdapter built from three agendas, two on the same day and one two
 * days later. The adapter interleaves a day header before each day's sessions, and it binds a
 * session row with its time range, name, distance and piece count. Clicking a row toggles that
 * agenda in the adapter's selection and its checkbox. The bind helper creates each holder with the
 * view type of its own position, so both header and session rows can be inspected.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.assign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.newcrew.assign.viewmodel.CrewHeader;

/**
 * Assigning crews to sessions: the coming sessions are listed under a header per day, and tapping
 * a session ticks it for the assignment or unticks it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssignCrewAdapterTest {

    /**
     * The application context is used for the adapter and for the FrameLayout parents of the
     * holders.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sessionsAreGroupedByDayAndTappingTicksThem() {
        Agenda morning = agenda("Morning row", new DateTime(2026, 3, 2, 9, 0), 90);
        Agenda evening = agenda("Evening ergs", new DateTime(2026, 3, 2, 17, 0), 60);
        Agenda race = agenda("Time trial", new DateTime(2026, 3, 4, 8, 0), 120);

        // The agendas are passed already in time order.
        AssignCrewAdapter adapter = new AssignCrewAdapter(context, Arrays.asList(morning, evening, race));

        // Three sessions plus one header for each of the two days gives 5 rows.
        assertEquals(5, adapter.getItemCount());
        // The header title shows the weekday name, a two-digit day and the short month.
        assertEquals("Monday 02 Mar", ((CrewHeader) adapter.getItemAt(0)).getTitle());
        assertSame(morning, adapter.getItemAt(1));
        assertSame(evening, adapter.getItemAt(2));
        assertEquals("Wednesday 04 Mar", ((CrewHeader) adapter.getItemAt(3)).getTitle());
        assertSame(race, adapter.getItemAt(4));
        // Header rows use view type 1 in this adapter.
        assertEquals(1, adapter.getItemViewType(3));

        RecyclerView.ViewHolder row = bind(adapter, 4);
        // The start time carries a trailing dash. The end time of 10:00 is the 08:00 start plus
        // the 120 minutes set by the agenda helper.
        assertEquals("08:00-", text(row, R.id.sessionTimeStart));
        assertEquals("10:00", text(row, R.id.sessionTimeEnd));
        assertEquals("Time trial", text(row, R.id.textSessionName));
        // The distance is the agenda's string "2000" with "m" appended, and the piece count 3
        // becomes "3 pieces".
        assertEquals("2000m", text(row, R.id.textDuration));
        assertEquals("3 pieces", text(row, R.id.textNoPieces));

        // Tapping the row itself, not the checkbox, toggles the selection.
        row.itemView.performClick();
        assertEquals(Arrays.asList(race), adapter.getSelected());
        assertTrue(((CheckBox) row.itemView.findViewById(R.id.checkAssignCrew)).isChecked());
        // A newly bound holder for the same position comes up checked too, so the ticked state is
        // kept in the adapter, not in the view.
        assertTrue(((CheckBox) bind(adapter, 4).itemView.findViewById(R.id.checkAssignCrew)).isChecked());

        // A second tap removes the agenda and unticks the box.
        row.itemView.performClick();
        assertTrue(adapter.getSelected().isEmpty());
        assertFalse(((CheckBox) row.itemView.findViewById(R.id.checkAssignCrew)).isChecked());
    }

    private RecyclerView.ViewHolder bind(AssignCrewAdapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Every agenda shares session id 5, a planned distance of "2000" and 3 pieces. The end date is
     * the start plus the given minutes.
     */
    private static Agenda agenda(String name, DateTime start, int minutes) {
        Agenda agenda = new Agenda();
        agenda.setSessionId(5);
        agenda.setName(name);
        agenda.setStartDate(start.toDate());
        agenda.setEndDate(start.plusMinutes(minutes).toDate());
        agenda.setPlannedDistance("2000");
        agenda.setPiecesCount(3);
        return agenda;
    }
}
