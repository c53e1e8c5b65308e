/*
 * Builds AgendaAdapter directly from a Robolectric application context, a list of sessions, a
 * separate list of today's sessions and a proxy router, leaving the remaining two arguments null.
 * The first test reads the flattened item list through getItemAt and getItemViewType, then
 * rebuilds it with setNewData. The second test creates and binds one row, then reads its text
 * views and clicks it to see which router call it makes.
 */
package rs.rowe.featurecalendars.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.RealmList;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Intensity;
import rs.rowe.coremodels.model.realm.session.Statistics;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.viewmodel.AgendaHeader;
import rs.rowe.featurecalendars.ui.viewmodel.TodayAgendas;

/**
 * The agenda list: sessions grouped under a header per day, today's sessions as one block of cards
 * placed where today falls, and each session's row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgendaAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object[]> routed = new ArrayList<>();
    /**
     * A dynamic proxy stands in for the router: each call, whatever the method, appends its name
     * and argument array to routed and returns null.
     */
    private final INavigationRouter router = (INavigationRouter) Proxy.newProxyInstance(
            INavigationRouter.class.getClassLoader(), new Class<?>[]{INavigationRouter.class},
            (proxy, method, args) -> {
                routed.add(new Object[]{method.getName(), args});
                return null;
            });

    @Test
    public void sessionsAreGroupedByDayWithTodaysCardsBeforeTheFirstLaterDay() {
        // 10 May 2024 is a Friday and 12 May a Sunday, which gives the header titles checked
        // below.
        DateTime tenth = new DateTime(2024, 5, 10, 0, 0);
        Agenda early = agenda(1, tenth.withHourOfDay(7), 60);
        Agenda late = agenda(2, tenth.withHourOfDay(18), 60);
        Agenda twelfth = agenda(3, tenth.plusDays(2).withHourOfDay(9), 60);
        // The today list holds one session on the 11th; the test expects its block after the
        // 10th's sessions and before the 12th's header.
        Agenda today = agenda(4, tenth.plusDays(1).withHourOfDay(8), 60);

        AgendaAdapter adapter = new AgendaAdapter(context, List.of(early, late, twelfth), List.of(today), null, null, router);

        // Six items: the header for the 10th, two sessions, the today block, the header for the
        // 12th, and one session.
        assertEquals(6, adapter.getItemCount());
        assertEquals("Friday 10 May", ((AgendaHeader) adapter.getItemAt(0)).getTitle());
        assertEquals(Arrays.asList(early, late), Arrays.asList(adapter.getItemAt(1), adapter.getItemAt(2)));
        assertEquals(List.of(today), ((TodayAgendas) adapter.getItemAt(3)).getAgendas());
        assertEquals("Sunday 12 May", ((AgendaHeader) adapter.getItemAt(4)).getTitle());
        assertEquals(twelfth, adapter.getItemAt(5));
        // The view types are 2 for a day header, 0 for a session row and 1 for the today cards
        // block.
        assertEquals(Arrays.asList(2, 0, 0, 1, 2, 0), viewTypes(adapter));

        // with nothing after today the cards come last; with nothing today there are none
        adapter.setNewData(List.of(early), List.of(today));
        // With only the 10th's session left, the items are its header, the session and then the
        // today block at index 2.
        assertTrue(adapter.getItemAt(2) instanceof TodayAgendas);
        adapter.setNewData(List.of(early, twelfth), List.of());
        // An empty today list gives no type-1 item, only the headers and rows of the two days.
        assertEquals(Arrays.asList(2, 0, 2, 0), viewTypes(adapter));
    }

    @Test
    public void aSessionRowShowsItsTimesDistanceIntensitiesAndWhoAttendsAndOpensTheSession() {
        // A 7:30 start plus 90 minutes gives the 09:00 end asserted below.
        Agenda session = agenda(7, new DateTime(2024, 5, 10, 7, 30), 90);
        session.setSessionId(7);
        session.setPlannedDistance("12000");
        session.setPiecesCount(3);
        RealmList<Intensity> intensities = new RealmList<>();
        for (String name : new String[]{"UT2", "UT1", "AT", "TR"}) {
            Intensity intensity = new Intensity();
            intensity.setName(name);
            intensity.setColor("#FF2E7D32");
            intensities.add(intensity);
        }
        session.setIntensities(intensities);
        Statistics statistics = new Statistics();
        statistics.setAthletes(1);
        statistics.setCoaches(3);
        session.setStatistics(statistics);

        AgendaAdapter adapter = new AgendaAdapter(context, List.of(session), List.of(), null, null, router);
        // View type 0 asks for a session row; the FrameLayout serves only as the parent for
        // inflation.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Position 1, because position 0 is the day header above the single session.
        adapter.onBindViewHolder(holder, 1);
        View row = holder.itemView;

        assertEquals("07:30-", text(row, R.id.sessionTimeStart));
        assertEquals("09:00", text(row, R.id.sessionTimeEnd));
        assertEquals("Session 7", text(row, R.id.textSessionName));
        // The planned distance string is shown with an "m" appended.
        assertEquals("12000m", text(row, R.id.textDuration));
        // at most three intensity names
        assertEquals("UT2/UT1/AT", text(row, R.id.textIntensities));
        assertEquals(context.getResources().getQuantityString(R.plurals.calendar_no_pieces, 3, 3), text(row, R.id.textNoPieces));
        // Each count is followed directly by its label string, with no separator between the
        // athletes and coaches parts.
        assertEquals("1" + context.getString(R.string.agenda_view_atelete_attending)
                + "3" + context.getString(R.string.agenda_view_coaches_attending), text(row, R.id.textAttendance));
        // With four intensities set, the second intensity marker is expected to be visible.
        assertEquals(View.VISIBLE, row.findViewById(R.id.viewIntensity2).getVisibility());

        row.performClick();
        assertEquals("goToSessionView", routed.get(0)[0]);
        // The click routes with the adapter's context and 7, which is both the agenda's id and its
        // session id here.
        assertEquals(Arrays.asList(context, 7), Arrays.asList((Object[]) routed.get(0)[1]));
    }

    /**
     * Gives each agenda the name "Session <id>" and an end date the given number of minutes after
     * its start; the club and statistics are left unset.
     */
    private static Agenda agenda(int id, DateTime start, int minutes) {
        Agenda agenda = new Agenda();
        agenda.setId(id);
        agenda.setName("Session " + id);
        agenda.setStartDate(start.toDate());
        agenda.setEndDate(start.plusMinutes(minutes).toDate());
        return agenda;
    }

    private static List<Integer> viewTypes(AgendaAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.add(adapter.getItemViewType(i));
        }
        return types;
    }

    /**
     * The id must belong to a TextView in the row, or the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
